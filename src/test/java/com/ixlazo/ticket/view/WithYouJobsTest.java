/*
 * Robolectric tests drive the With-you tab of MainActivity and the local help screens from end to
 * end. Each test first sets up server data through the app's own Retrofit interface: it registers
 * other users, posts aids and saves tickets. It then launches screens, clicks or taps visible
 * text, and checks the shown texts, started activities, dialogs, toasts and server records. Server
 * data must exist before a screen loads, or the test calls onRefresh, pause/resume or changeTag,
 * because the screens read the server only at those points. The helpers share one piece of state,
 * the token in LocalLoginConfig: as() swaps it for a single call and then restores it.
 */
package com.ixlazo.ticket.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.ui.WxChattingActvity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseProxy;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.TicketTestBase;
import com.ixlazo.ticket.apibean.AccountApiBean;
import com.ixlazo.ticket.apibean.AidBean;
import com.ixlazo.ticket.apibean.TribesApiBean;
import com.ixlazo.ticket.apibean.UserInfoBean;
import com.ixlazo.ticket.constants.LocalLoginConfig;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.customview.PeopleDialog;
import com.ixlazo.ticket.customview.ShareDialog;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;
import com.ixlazo.ticket.view.adapter.MyTribeAdapter;
import com.ixlazo.ticket.view.adapter.MyWindowAdapter;
import com.ixlazo.ticket.view.adapter.TribesPeopleAdapter;
import com.ixlazo.ticket.view.adapter.WithYouAdapter;
import com.ixlazo.ticket.view.adapter.localhelpadapterholder.ItemHolder;
import com.ixlazo.ticket.view.model.ActivityItemBean;
import com.ixlazo.ticket.view.model.MyConversationItemBean;
import com.ixlazo.ticket.view.model.MyTribeItemBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpHeaderBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpItemBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouGroupBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouHelpBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouInterestBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouPeopleBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the With-you tab and the local help screens, through the app's screens against the
 * stand-in server and the IM stand-in. A tall screen keeps every row of a list laid out.
 */
@Config(qualifiers = "h3000dp")
public class WithYouJobsTest extends TicketTestBase {

    // ---------------------------------------------------------------- With-you tab

    @Test
    public void guestFeedShowsPlaceholdersAndItsCardsAskForLogin() {
        // Nobody has logged in, so the tab and its cards work as a guest's.
        MainActivity main = launch(MainActivity.class);
        WithYouFragment tab = withYou(main);
        // before the tab is first shown: the loading placeholders, three groups and the help card under its title
        int groups = 0;
        WithYouHelpBean help = null;
        // This scans the adapter before the tab is clicked. It counts group beans and keeps the
        // last help bean; with no help bean, help stays null and help.helpName throws instead of
        // failing an assertion.
        for (int i = 0; i < tab.recyclerAdapter().getItemCount(); i++) {
            Object item = tab.recyclerAdapter().getItem(i);
            groups += item instanceof WithYouGroupBean ? 1 : 0;
            help = item instanceof WithYouHelpBean ? (WithYouHelpBean) item : help;
        }
        assertEquals(3, groups);
        assertEquals(str(R.string.local_help), help.helpName);
        assertEquals(str(R.string.with_data_empty_init), help.content);

        // Clicking the tab's radio button starts the load, and the test waits until the loading
        // placeholder text has been replaced.
        click(main.findViewById(R.id.rb_with_you));
        waitFor(() -> !texts(tab.getView()).contains(str(R.string.with_data_empty_init)));
        String feed = texts(tab.getView());
        // Each group title is followed by its own empty text, then the local help card, and the
        // recent chat block comes last with its empty text.
        assertTrue(feed, feed.startsWith(str(R.string.way_with_you) + " | " + str(R.string.group_together_go) + " | "
                + str(R.string.meet_empty) + " | " + str(R.string.group_destination) + " | "
                + str(R.string.together_local_empty) + " | " + str(R.string.group_together) + " | "
                + str(R.string.together_train_empty) + " | " + str(R.string.local_help) + " | "));
        assertTrue(feed, feed.endsWith(" | " + str(R.string.recent_chat) + " | " + str(R.string.chat_empty)));

        // This clears the activities the tab started by itself, so each next() below sees only the
        // screen that the following tap starts.
        drainStarted();
        // As a guest, both the group card and the help card send the user to
        // LoginOrRegisterActivity.
        tap(tab.getView(), str(R.string.group_together));
        next(LoginOrRegisterActivity.class);
        tap(tab.getView(), str(R.string.local_help));
        next(LoginOrRegisterActivity.class);
    }

    @Test
    public void feedLoadsGroupsTravellersHelpAndChatsTogetherAndOnRefresh() {
        loginNewUser();
        // The ticket departs one day from now, and the returned day string appears in the train
        // group's title.
        String day = saveTicket("G101", "北京南", "上海虹桥", 1);
        AccountApiBean asker = other("求助者", "f");
        // This is a type 2 post with price 5; it appears in the feed's help card as the fee
        // segment with 5.
        post(asker, 2, "谁能借我一根充电线", 5);
        // The message is sent before the tab opens, so the recent chat block has a conversation to
        // list.
        send(chat("tc10001"), "你好");
        WithYouFragment tab = openWithYou();
        shows(tab.getView(), "谁能借我一根充电线", "你好", "旅行者小王", "的同车旅伴");
        String feed = texts(tab.getView());
        assertTrue(feed, feed.startsWith("结伴 | 遇见再出发 | 从北京南出发的旅伴 | 千里来相会 | 同去上海虹桥的旅伴 | 同车有缘人 | "
                + day + " G101次的同车旅伴 | 志趣相投的铁友 | 换一批 | 旅行者小王 | "));
        // The segment [^|]+ accepts any one text between the recent chat title and the IM id, so
        // the test does not depend on its value.
        assertTrue(feed, feed.matches(".* \\| 当地帮 \\| " + asker.user.username
                + " \\| 未知 \\| 费用5元 \\| 谁能借我一根充电线 \\| 最近聊天 \\| [^|]+ \\| tc10001 \\| 你好"));

        // These changes happen after the tab has loaded and are seen only after the explicit
        // onRefresh. The help card then shows the newer type 1 post with fee 0, and the chat row
        // shows the latest message.
        post(asker, 1, "我带了两副扑克", 0);
        send(chat("tc10001"), "明天见");
        tab.onRefresh();
        shows(tab.getView(), " | 费用0元 | 我带了两副扑克 | 最近聊天 | ", " | tc10001 | 明天见");
    }

    @Test
    public void groupCardOpensTheTribeChatOnceATicketIsSaved() {
        UserInfoBean me = loginNewUser();
        WithYouFragment tab = openWithYou();
        // With no saved ticket, the train group shows its empty text and tapping it only shows the
        // please_add_you_ticket toast.
        shows(tab.getView(), str(R.string.together_train_empty));
        tap(tab.getView(), str(R.string.group_together));
        assertEquals(str(R.string.please_add_you_ticket), latestToast());

        // The ticket is saved after the tab has loaded, which is why onRefresh is needed before
        // the train group shows it.
        saveTicket("D2205", "上海虹桥", "杭州东", 2);
        tab.onRefresh();
        shows(tab.getView(), "D2205次的同车旅伴");
        tap(tab.getView(), str(R.string.group_together));
        WxChattingActvity chat = next(WxChattingActvity.class);
        // The train group maps to the third tribe the server lists for this user. getLongExtra
        // defaults to 0, so a missing extra fails the comparison.
        assertEquals(tribes(me).get(2).id, chat.getIntent().getLongExtra("extraTribeId", 0));
        send(chat, "同车的朋友好");
        // A tribe chat begins with the members entry, then the message prefixed by the sender's IM
        // name.
        assertTrue(texts(chat.getWindow().getDecorView()).startsWith(str(R.string.tribe_members) + " | " + me.im_username + ": 同车的朋友好"));
    }

    @Test
    public void recommendedTravellerOpensPeopleDialogAndItsChat() {
        loginNewUser();
        WithYouFragment tab = openWithYou();
        shows(tab.getView(), "旅行者小王");
        // The recommended traveller appears in the interest card once the tab loads, and tapping
        // the name opens a PeopleDialog.
        tap(tab.getView(), "旅行者小王");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PeopleDialog);
        assertEquals("旅行者小王 男 | 在路上 | " + str(R.string.chat), texts(dialog.getWindow().getDecorView()));
        click(dialog.findViewById(R.id.tv_chat));
        WxChattingActvity chat = next(WxChattingActvity.class);
        assertEquals("tc10001", chat.getIntent().getStringExtra("extraUserId"));
        // Opening the chat from the dialog also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    /** Refresh shows the next page of four; a page of fewer than four is the last, and the next refresh starts again. */
    @Test
    public void travellerRefreshPagesOnAndWrapsToTheFirstPage() {
        // Four other users are registered before login, so the recommendations fill at least one
        // full page of four.
        for (int i = 0; i < 4; i++) {
            other("旅伴", "m");
        }
        loginNewUser();
        // If the last page is empty, as when the count is a multiple of four, one more user is
        // added and the pages are read again. For example, pages [4 ids],[] become [4 ids],[1 id],
        // so the wrap is seen from a non-empty page.
        List<List<String>> pages = serverPages();
        while (pages.get(pages.size() - 1).isEmpty()) {
            other("旅伴", "f");
            pages = serverPages();
        }
        WithYouFragment tab = openWithYou();
        // The interest bean exists only after the first recommendation load has finished.
        waitFor(() -> interest(tab) != null);
        for (int i = 1; i <= pages.size(); i++) {
            WithYouInterestBean shown = interest(tab);
            // Each shown page must list exactly the server's IM ids for that page, in the same
            // order.
            assertEquals(pages.get(i - 1), ids(shown));
            tap(tab.getView().findViewById(R.id.iv_refresh));
            // The test waits on reference inequality, which relies on the refresh putting a new
            // WithYouInterestBean instance in the adapter.
            waitFor(() -> interest(tab) != shown);
        }
        // After the last, short page, one more refresh returns to the first page.
        assertEquals(pages.get(0), ids(interest(tab)));
    }

    @Test
    public void recentChatRowContinuesTheChat() {
        UserInfoBean me = loginNewUser();
        YWIMKit kit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        // The IM kit's conversation fragment must be an instance of the class the kit reports for
        // it.
        assertEquals(kit.getConversationFragmentClass(), kit.getConversationFragment().getClass());
        send(chat("tc10001"), "在吗");
        WithYouFragment tab = openWithYou();
        shows(tab.getView(), "在吗");
        // Tapping the recent chat row opens the one-to-one chat with the same IM user, and the
        // earlier message is still shown.
        tap(tab.getView(), "在吗");
        WxChattingActvity chat = next(WxChattingActvity.class);
        assertEquals("tc10001", chat.getIntent().getStringExtra("extraUserId"));
        assertTrue(texts(chat.getWindow().getDecorView()).startsWith(me.im_username + ": 在吗"));
    }

    // ---------------------------------------------------------------- local help

    @Test
    public void helpCardOpensLocalHelpWithBannerAndThePostsOfTheChosenType() {
        AccountApiBean author = other("分享者", "m");
        // Type 1 and type 2 posts are both created before login, so the screens find them on their
        // first load.
        post(author, 1, "车上有热水，可以泡面", 0);
        post(author, 2, "求助：谁有多余的口罩", 3);
        loginNewUser();
        WithYouFragment tab = openWithYou();
        shows(tab.getView(), "求助：谁有多余的口罩");
        tap(tab.getView(), str(R.string.local_help));
        LocalHelpActivity help = next(LocalHelpActivity.class);
        // The trailing 0 is the post's like count.
        String row = author.user.username + " | 未知 | 费用0元 | 车上有热水，可以泡面 | 0";
        // On first load the list holds the banner header, the entry labels and only type 1 posts.
        shows(list(help), "回家的路·春运摄影征集 | 1月20日-2月28日 | ", "我的橱窗 | 小游戏 | 聊天室 | 我要发布 | 分享 | 大家帮 | ", row);
        assertFalse(texts(list(help)).contains("求助：谁有多余的口罩"));

        // Switching the tab to peer help reloads the list with type 2 posts.
        click(help.findViewById(R.id.rb_peer_help));
        shows(list(help), author.user.username + " | 未知 | 费用3元 | 求助：谁有多余的口罩 | 0");
        assertFalse(texts(list(help)).contains("车上有热水"));
        post(author, 2, "求助：到站帮忙搬行李", 10);
        // After the new post, refresh lists it first, which puts the newest post before the older
        // one.
        help.onRefresh();
        shows(list(help), "求助：到站帮忙搬行李 | 0 | " + author.user.username + " | 未知 | 费用3元 | 求助：谁有多余的口罩");
        // a type the server has no posts of leaves the header alone
        help.changeTag(0);
        waitFor(() -> help.recyclerAdapter().getItemCount() == 1);
    }

    /** Position 0 is bound as the header: posts that come before the banner (or without one) must not land there. */
    @Test
    public void aPostNeverLandsInTheHeaderWhenTheBannerIsLate() {
        // The post exists before the screen launches, so the first load shows it beside the
        // banner.
        post(other("早到者", "m"), 1, "先到的分享", 0);
        LocalHelpActivity help = launch(LocalHelpActivity.class);
        shows(list(help), "先到的分享", "回家的路");
        // a biz of this screen that has no banner yet, as when getAids answers first
        ILocalHelpActivityBiz late = TCBaseProxy.biz(ILocalHelpActivityBiz.class, help);
        late.getData(1);
        waitFor(() -> ((LocalHelpHeaderBean) help.recyclerAdapter().getItem(0)).arrayList == null);
        // Child 0 must still be the header view with the pager, and the post must sit at child 1
        // rather than replacing the header.
        assertNotNull(list(help).getChildAt(0).findViewById(R.id.vp_with_you));
        assertTrue(texts(list(help).getChildAt(1)).contains("先到的分享"));
        // A late banner fills the header in place, and the post stays at position 1.
        late.getBanner();
        waitFor(() -> ((LocalHelpHeaderBean) help.recyclerAdapter().getItem(0)).arrayList != null);
        assertTrue(texts(list(help).getChildAt(1)).contains("先到的分享"));
    }

    @Test
    public void likeAndUnlikeAPost() {
        post(other("发帖人", "f"), 1, "可以一起拼车去市区", 0);
        loginNewUser();
        LocalHelpActivity help = launch(LocalHelpActivity.class);
        shows(list(help), "可以一起拼车去市区");
        // row() climbs to the list's direct child, so the texts and the dot checked below belong
        // to this one post.
        View row = row(list(help), "可以一起拼车去市区");
        ImageView dot = (ImageView) row.findViewById(R.id.iv_dot);
        // The first click shows the like at once: the count becomes 1 and the drawable switches to
        // assemble. The server's count and has_fun follow asynchronously, so they are awaited.
        click(dot);
        assertTrue(texts(row).endsWith("可以一起拼车去市区 | 1"));
        assertEquals(R.drawable.assemble, shadowOf(dot.getDrawable()).getCreatedFromResId());
        waitFor(() -> aid(1, "可以一起拼车去市区").fun_count == 1 && aid(1, "可以一起拼车去市区").has_fun);
        // A second click undoes the like on screen and on the server.
        click(dot);
        assertTrue(texts(row).endsWith("可以一起拼车去市区 | 0"));
        assertEquals(R.drawable.unassemble, shadowOf(dot.getDrawable()).getCreatedFromResId());
        waitFor(() -> aid(1, "可以一起拼车去市区").fun_count == 0);
    }

    @Test
    public void likeCountShowsAtMost99() {
        Activity activity = launch(LocalHelpActivity.class);
        // The holder is built directly from the row layout, with null as its second argument, and
        // bound outside any list.
        ItemHolder holder = new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_local_help, null), null);
        LocalHelpItemBean bean = new LocalHelpItemBean();
        // A count of 100 is shown as 99, while 98 is shown unchanged.
        bean.dot = "100";
        holder.bindData(bean, 1);
        assertEquals("99", ((TextView) holder.itemView.findViewById(R.id.tv_dot)).getText().toString());
        bean.dot = "98";
        holder.bindData(bean, 1);
        assertEquals("98", ((TextView) holder.itemView.findViewById(R.id.tv_dot)).getText().toString());
    }

    @Test
    public void tapAPostToChatWithItsAuthor() {
        AccountApiBean author = other("作者", "m");
        post(author, 1, "我在3号车厢，可以换座", 0);
        loginNewUser();
        LocalHelpActivity help = launch(LocalHelpActivity.class);
        shows(list(help), "我在3号车厢，可以换座");
        // Tapping a post opens a chat whose extraUserId is the author's IM name.
        tap(list(help), "我在3号车厢，可以换座");
        WxChattingActvity chat = next(WxChattingActvity.class);
        assertEquals(author.user.im_username, chat.getIntent().getStringExtra("extraUserId"));
    }

    @Test
    public void guestOnLocalHelpIsSentToLoginToLikeOrChat() {
        post(other("路人", "m"), 1, "游客也能看到的分享", 0);
        LocalHelpActivity help = launch(LocalHelpActivity.class);
        shows(list(help), "游客也能看到的分享");
        View row = row(list(help), "游客也能看到的分享");
        // A guest clicking the dot is sent to login, and the count stays at 0.
        click(row.findViewById(R.id.iv_dot));
        next(LoginOrRegisterActivity.class);
        assertTrue(texts(row).endsWith("游客也能看到的分享 | 0"));
        // Tapping the post's text as a guest also opens login instead of a chat.
        tap(row, "游客也能看到的分享");
        next(LoginOrRegisterActivity.class);
    }

    @Test
    public void postAHelpRequestThenTheListShowsIt() {
        loginNewUser();
        // The controller is kept so the screen can be paused and resumed later, which is when it
        // reloads the list.
        ActivityController<LocalHelpActivity> controller = Robolectric.buildActivity(LocalHelpActivity.class).setup();
        LocalHelpActivity help = controller.get();
        shows(list(help), "回家的路");
        click(help.findViewById(R.id.rb_peer_help));
        // The go_peer entry is tapped only after switching to the peer help tab.
        tap(list(help), str(R.string.go_peer));
        PeerActivity peer = next(PeerActivity.class);
        // The statement opens AgreementActivity while the peer screen stays open behind it.
        click(peer.findViewById(R.id.tv_statement));
        next(AgreementActivity.class);
        click(peer.findViewById(R.id.rb_peer_help));
        type(peer, R.id.et_description, "求助：谁能帮我占个充电位");
        // Release is refused with a toast, and the screen stays open, until cost and the duration
        // fields are filled.
        click(peer.findViewById(R.id.tv_release));
        assertEquals("请填写需求", latestToast());
        type(peer, R.id.et_cost, "15");
        click(peer.findViewById(R.id.tv_release));
        assertEquals("请输入时长", latestToast());
        type(peer, R.id.et_hour, "1");
        type(peer, R.id.et_minute, "30");
        click(peer.findViewById(R.id.tv_release));
        // A successful release finishes the screen, and the server then holds the post as type 2
        // with price 15.
        waitFor(peer::isFinishing);
        assertEquals(15, aid(2, "求助：谁能帮我占个充电位").price);
        // The pause and resume make the local help list reload and show the new post.
        controller.pause().resume();
        shows(list(help), " | 未知 | 费用15元 | 求助：谁能帮我占个充电位 | 0");
    }

    @Test
    public void bannerOpensTheActivityWhichSharesThroughUmeng() {
        loginNewUser();
        LocalHelpActivity help = launch(LocalHelpActivity.class);
        shows(list(help), "回家的路·春运摄影征集");
        tap(list(help), "回家的路·春运摄影征集");
        ActivityActivity activity = next(ActivityActivity.class);
        // The banner opens a screen that shows the banner's title, dates, text and a share button.
        assertEquals("活动 | 回家的路·春运摄影征集 | 1月20日-2月28日 | 拍下你回家路上的一张照片，分享给同路的人。 | 分享",
                texts(activity.getWindow().getDecorView()));
        click(activity.findViewById(R.id.tv_share));
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信朋友圈 | 微信 | QQ | 微博 | 取消", texts(dialog.getWindow().getDecorView()));
        // the screen sets no result callback: the app's own one shows what the Umeng stand-in answers
        dialog.setShareCallBack(new ShareDialog.ShareCallBack(null));
        GridView channels = (GridView) dialog.findViewById(R.id.gv_share_channle);
        // The first channel of the share grid is clicked at position 0, and the callback set above
        // shows the success toast.
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        assertEquals(str(R.string.share_success), latestToast());
    }

    @Test
    public void chatRoomsListMyTribesAndOpenTheirChat() {
        UserInfoBean me = loginNewUser();
        // A ticket departing in one day makes the server list three tribes for this user.
        saveTicket("G101", "北京南", "上海虹桥", 1);
        LocalHelpActivity help = launch(LocalHelpActivity.class);
        shows(list(help), "回家的路");
        tap(list(help), str(R.string.chat_room));
        MyTribesActivity rooms = next(MyTribesActivity.class);
        shows(rooms.getWindow().getDecorView(), str(R.string.group_together));
        // city, tribe name and the day after arrival, when the tribe is dissolved
        String end = day(2);
        assertEquals("聊天室 | " + end + " | 北京南 | 遇见再出发 | " + end + " | 上海虹桥 | 千里来相会 | " + end + " | 北京南 | 同车有缘人",
                texts(rooms.getWindow().getDecorView()));
        // Tapping the destination tribe opens the chat of the second tribe in the server's list.
        tap(rooms.getWindow().getDecorView(), str(R.string.group_destination));
        WxChattingActvity chat = next(WxChattingActvity.class);
        assertEquals(tribes(me).get(1).id, chat.getIntent().getLongExtra("extraTribeId", 0));
    }

    @Test
    public void myWindowOpensItsListAndMiniGamesToast() {
        loginNewUser();
        LocalHelpActivity help = launch(LocalHelpActivity.class);
        shows(list(help), "回家的路");
        tap(list(help), str(R.string.my_window));
        MyWindowActivity window = next(MyWindowActivity.class);
        assertEquals(str(R.string.my_window), texts(window.getWindow().getDecorView()));
        assertEquals(0, list(window).getAdapter().getItemCount());
        tap(list(help), str(R.string.mini_games));
        assertEquals("小游戏", latestToast());
    }

    @Test
    public void tribeChatListsTheMembersWhoJoinedAndOpensAChatWithOne() {
        // a traveller who joined the group by opening its chat, then logged out, stays a member
        UserInfoBean first = loginNewUser();
        // The first user saves a ticket and opens the train tribe's chat, which makes that user a
        // member before the login changes.
        saveTicket("Z98", "北京西", "广州", 3);
        long tribe = tribes(first).get(2).id;
        AliBaiChuanCattingHelper.getInstance().starttCattingForTribeId(RuntimeEnvironment.getApplication(), tribe);
        next(WxChattingActvity.class);
        // A second user saving the same train and day must be given the same tribe id.
        UserInfoBean me = loginNewUser();
        saveTicket("Z98", "北京西", "广州", 3);
        assertEquals(tribe, tribes(me).get(2).id);
        AliBaiChuanCattingHelper.getInstance().starttCattingForTribeId(RuntimeEnvironment.getApplication(), tribe);
        // the chat screen is created again (the phone turned) and still shows the entry
        WxChattingActvity tribeChat = Robolectric.buildActivity(WxChattingActvity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().recreate().get();
        tap(tribeChat.getWindow().getDecorView(), str(R.string.tribe_members));
        TribesPeopleActivity people = next(TribesPeopleActivity.class);
        // Members are listed in the order they joined, so the first user comes before the current
        // one.
        assertEquals(str(R.string.chat_room) + "—群成员 | " + first.im_username + " | " + me.im_username,
                texts(people.getWindow().getDecorView()));
        tap(people.getWindow().getDecorView(), first.im_username);
        WxChattingActvity chat = next(WxChattingActvity.class);
        assertEquals(first.im_username, chat.getIntent().getStringExtra("extraUserId"));
        // The chat opened from the member list carries the IM app key from TCConstantsConfig.
        assertEquals(TCConstantsConfig.IM_APP_KEY, chat.getIntent().getStringExtra("extraAppKey"));
        // a chat with one person has no members entry
        assertNull(find(chat.getWindow().getDecorView(), str(R.string.tribe_members)));
    }

    /** A row bound again, to an item without picture or texts, shows nothing of the one it showed before. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReboundRowShowsNothingOfItsPreviousItem() {
        // A 64x64 bitmap is encoded to JPEG and uploaded as this user's avatar, and the returned
        // avatar URL is used as a picture the app can load.
        loginNewUser();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String photo = TCBaseHelper.httpBody(http().profileAvatar(RequestBody.create(MediaType.parse("image/jpeg"),
                jpeg.toByteArray()))).userinfo.avatar;

        MyTribeItemBean tribe = new MyTribeItemBean();
        tribe.name = "遇见再出发";
        tribe.content = "北京南";
        tribe.time = day(2);
        // Rebinding a tribe row to an empty bean must clear its name, city and time.
        assertEquals("", texts(rebound(new MyTribeAdapter(null), 0, tribe, new MyTribeItemBean())));

        ActivityItemBean activity = new ActivityItemBean();
        activity.name = "车厢读书会";
        activity.imgUrl = photo;
        // Picture 0 makes rebound skip waiting for the image. The picture must still be gone after
        // rebinding to an item with no imgUrl.
        View window = rebound(new MyWindowAdapter(null), 0, activity, new ActivityItemBean());
        assertEquals("", texts(window));
        assertNull(((ImageView) window.findViewById(R.id.iv_img)).getDrawable());

        MyConversationItemBean member = new MyConversationItemBean();
        member.name = "tc10001";
        member.avatar = photo;
        // Here rebound waits for the avatar to load through Glide. After rebinding, the avatar
        // must not still hold a GlideDrawable.
        View row = rebound(new TribesPeopleAdapter(null), R.id.civ_avatar, member, new MyConversationItemBean());
        assertEquals("", texts(row));
        assertFalse(((ImageView) row.findViewById(R.id.civ_avatar)).getDrawable() instanceof GlideDrawable);

        WithYouPeopleBean person = new WithYouPeopleBean();
        person.name = "旅行者小王";
        person.content = "你好";
        person.time = "08:00";
        assertEquals("", texts(rebound(new WithYouAdapter(null), 0, person, new WithYouPeopleBean())));

        WithYouGroupBean group = new WithYouGroupBean();
        group.titleRes = R.drawable.avatar_default;
        // The group title drawable set from titleRes must not remain as the left compound drawable
        // once the row is rebound to a bean without it.
        View plain = rebound(new WithYouAdapter(null), 0, group, new WithYouGroupBean());
        assertNull(((TextView) plain.findViewById(R.id.group_name)).getCompoundDrawables()[0]);
    }

    // ---------------------------------------------------------------- helpers

    /** A new row of adapter bound to first, once the picture in view picture (if not 0) has loaded, then to then. */
    @SuppressWarnings("unchecked")
    private static View rebound(TCBaseRVAdapter adapter, int picture, Object first, Object then) {
        // Both items go into the adapter, so positions 0 and 1 bind the same holder to first and
        // then to then.
        adapter.setItems(Arrays.asList(first, then));
        // The holder is created for position 0's view type, inside a detached FrameLayout parent.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        if (picture != 0) {
            // Waiting for the Glide drawable ensures the first picture has finished loading before
            // the rebind, so the check below sees what the rebind did.
            waitFor(() -> ((ImageView) row.itemView.findViewById(picture)).getDrawable() instanceof GlideDrawable);
        }
        adapter.onBindViewHolder(row, 1);
        // Settling lets any work started by the rebind finish before the caller inspects the row.
        settle();
        return row.itemView;
    }

    /** Waits until view shows each of the texts. */
    private static void shows(View view, String... parts) {
        try {
            waitFor(() -> {
                String shown = texts(view);
                for (String part : parts) {
                    if (!shown.contains(part)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // The timeout is rethrown with the view's current texts, which shows what was on
            // screen instead of the expected parts.
            throw new AssertionError("shows: " + texts(view), e);
        }
    }

    private static String str(int id) {
        return app().getString(id);
    }

    /** Runs call with the token of account a. */
    private static <T> T as(AccountApiBean a, Call<T> call) {
        // The shared token is replaced only for this call. finally restores it even when the call
        // throws, so the logged-in user's later calls keep their token.
        String mine = LocalLoginConfig.getInstance().token;
        LocalLoginConfig.getInstance().token = a.token;
        try {
            return TCBaseHelper.httpBody(call);
        } finally {
            LocalLoginConfig.getInstance().token = mine;
        }
    }

    /** Another registered user, named name plus its id. */
    private static AccountApiBean other(String name, String gender) {
        // Each call registers a new phone number with the same password.
        AccountApiBean a = register(newPhone(), "123456");
        HashMap<String, String> p = new HashMap<>();
        // The name gets the new user's id appended, for example a user with id 17 named with a
        // prefix becomes that prefix followed by 17, which keeps names unique across users.
        p.put("username", name + a.user.id);
        p.put("gender", gender);
        // a.user is replaced with the profile the server returns after the update, so the callers'
        // username matches the server's.
        a.user = as(a, http().profileUserInfo(p)).userinfo;
        return a;
    }

    private static void post(AccountApiBean a, int type, String description, int price) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("description", description);
        // The time is always 30, and only type, description and price vary between posts.
        p.put("time", 30);
        p.put("price", price);
        p.put("type", type);
        // A post the server refuses fails the test here, before any screen is checked.
        assertTrue(as(a, http().addAids(p)).success);
    }

    /** The newest post of type with this text, as the logged-in user sees it on the server. */
    private static AidBean aid(int type, String description) {
        HashMap<String, Integer> p = new HashMap<>();
        p.put("type", type);
        p.put("page", 1);
        // Only page 1 of the type is read, with the logged-in user's token, and the first post
        // whose description matches is returned.
        for (AidBean aid : TCBaseHelper.httpBody(http().getAids(p)).aids) {
            if (aid.description.equals(description)) {
                return aid;
            }
        }
        throw new AssertionError("no post " + description);
    }

    /** Saves a ticket of the logged-in user departing in days days, through the app's http; gives that day. */
    private static String saveTicket(String train, String from, String to, int days) {
        // Departure is at 08:00 and arrival at 12:00 of the same day, which is days days from now.
        String day = day(days);
        HashMap<String, String> p = new HashMap<>();
        p.put("train_num", train);
        p.put("starting_station", from);
        p.put("terminal_station", to);
        p.put("departure_time", day + " 08:00");
        p.put("arrival_time", day + " 12:00");
        assertTrue(TCBaseHelper.httpBody(http().saveTicket(p)).success);
        return day;
    }

    /** The tribes the server gives for this user. */
    private static List<TribesApiBean.TribeBean> tribes(UserInfoBean me) {
        return TCBaseHelper.httpBody(http().getIMGetTribesById(me.id)).tribes;
    }

    /** The server's recommendation pages for the logged-in user, as IM ids, up to the first short page. */
    private static List<List<String>> serverPages() {
        // Page numbers start at 1 and follow the number of pages read so far.
        List<List<String>> pages = new ArrayList<>();
        List<String> page;
        do {
            page = new ArrayList<>();
            for (UserInfoBean u : TCBaseHelper.httpBody(http().getRecommendFriend(pages.size() + 1)).friends) {
                page.add(u.im_username);
            }
            pages.add(page);
        } while (page.size() == 4);
        return pages;
    }

    private static WithYouInterestBean interest(WithYouFragment tab) {
        // This returns the first WithYouInterestBean in the adapter, or null while none has been
        // loaded.
        for (int i = 0; i < tab.recyclerAdapter().getItemCount(); i++) {
            if (tab.recyclerAdapter().getItem(i) instanceof WithYouInterestBean) {
                return (WithYouInterestBean) tab.recyclerAdapter().getItem(i);
            }
        }
        return null;
    }

    private static List<String> ids(WithYouInterestBean interest) {
        List<String> ids = new ArrayList<>();
        // The IM ids are kept in the order shown, so they compare directly with a server page.
        for (WithYouInterestBean.InterestBean i : interest.arrayList) {
            ids.add(i.userId);
        }
        return ids;
    }

    private static void drainStarted() {
        // Each read removes one started intent, and the loop settles after each until none is
        // pending.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle();
        }
    }

    private static WithYouFragment withYou(MainActivity main) {
        // The tab is found by its fragment tag, not by its position among the tabs.
        return (WithYouFragment) main.getSupportFragmentManager().findFragmentByTag("withYouFragment");
    }

    /** Main with the With-you tab shown, the screens it opened by itself left aside. */
    private static WithYouFragment openWithYou() {
        MainActivity main = launch(MainActivity.class);
        // Clicking the tab makes it load, and the screens it opens by itself are then drained.
        click(main.findViewById(R.id.rb_with_you));
        drainStarted();
        return withYou(main);
    }

    /** The chat screen with this IM user, opened by the app's helper. */
    private static WxChattingActvity chat(String uid) {
        // The chat is opened the way the app opens it, and next() returns the started chat screen.
        AliBaiChuanCattingHelper.getInstance().startCattingForUserId(RuntimeEnvironment.getApplication(), uid);
        return next(WxChattingActvity.class);
    }

    private static WxChattingActvity send(WxChattingActvity chat, String text) {
        // The chat layout is the first child of the content view: its second-to-last child is the
        // text field and its last child is the send button.
        ViewGroup layout = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(layout.getChildCount() - 2)).setText(text);
        click(layout.getChildAt(layout.getChildCount() - 1));
        return chat;
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.rcv_list);
    }

    private static View find(View view, String text) {
        // This matches only a TextView whose whole text equals text, not one that merely contains
        // it.
        return find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    private static void click(View view) {
        // performClick is followed by settle so that the work the click starts has finished before
        // the next check.
        view.performClick();
        settle();
    }

    /** Clicks the nearest clickable view around the visible text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        tap(view);
    }

    private static void tap(View view) {
        // The loop climbs from the text's view to the first ancestor with a click listener, which
        // is the view the user would actually hit.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The row of list that shows text. */
    private static View row(RecyclerView list, String text) {
        View view = find(list, text);
        assertNotNull("no " + text, view);
        // The loop climbs until the parent is the list itself, so the result is the whole row that
        // holds the text.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
