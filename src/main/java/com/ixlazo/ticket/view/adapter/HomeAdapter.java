/*
 * Feeds a ViewPager one page per HomeAdapterBean. A bean whose style is "1" gets the ticket
 * layout, which setOriginal fills from its TicketAppBean and from the phone, username and avatar
 * in LocalUserConfig. Every other style gets the default layout with nothing filled in. Each page
 * view carries its position as a tag; the click and long-click handlers use it to find their bean,
 * and getItemPosition uses it to decide which pages to rebuild. setDataList swaps the list and
 * records the page to refresh before notifyDataSetChanged, so the two always change together.
 */
package com.ixlazo.ticket.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.BaseApiBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.customview.ConfirmCancleDialog;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.EditTicketDialogFragment;
import com.ixlazo.ticket.view.IHomeBiz;
import com.ixlazo.ticket.view.model.HomeAdapterBean;
import com.ixlazo.ticket.view.model.TicketAppBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

/**
 * 页面adapter  ViewPager
 */

public class HomeAdapter extends PagerAdapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Style value for the default layout; instantiateItem gives unknown styles this layout too.
     */
    public final static String TYPEDEFAULT = "0";

    /**
     * Style value for the ticket layout filled by setOriginal.
     */
    public final static String TYPEORIGINAL = "1";

    private ArrayList<HomeAdapterBean> arrayList;

    /**
     * Page to rebuild on the next notifyDataSetChanged. -1 rebuilds every page, and any other
     * negative number rebuilds none.
     */
    private int refreshPostion = -1;

    @Override
    public int getCount() {
        // A null list gives an empty pager, so the adapter can be attached before setDataList is
        // first called.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // The object returned by instantiateItem is the page view itself, so it can be removed
        // directly.
        viewGroup.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int position) {
        // The view is inflated without a parent and added to the pager further down, because
        // instantiateItem must attach its own page.
        View item = null;

        if (TYPEORIGINAL.equals(arrayList.get(position).style)) {
            item = View.inflate(TCBaseHelper.getInstance(), R.layout.pager_item_home_type_original, null);
            setOriginal(item, arrayList.get(position).ticketAppBean);
        } else if (TYPEDEFAULT.equals(arrayList.get(position).style)) {
            item = View.inflate(TCBaseHelper.getInstance(), R.layout.pager_item_home_type_default, null);
        } else {
            item = View.inflate(TCBaseHelper.getInstance(), R.layout.pager_item_home_type_default, null);
        }
        // The tag is the position this page was built for. onClick, onLongClick and
        // getItemPosition all read it back as an Integer.
        item.setTag(position);
        item.setOnClickListener(this);
        item.setOnLongClickListener(this);
        viewGroup.addView(item);
        return item;
    }

    /**
     * Fills a ticket page; with a null ticket every field keeps what the layout defines. The two
     * times come from TCDateUtils, the account line and avatar from the logged-in user, and the
     * rest straight from the bean.
     */
    public void setOriginal(View item, TicketAppBean ticketAppBean) {

        TextView tvStartLocal = (TextView) item.findViewById(R.id.tv_start_local);

        TextView tvEndLocal = (TextView) item.findViewById(R.id.tv_end_local);

        TextView tvTrainNumber = (TextView) item.findViewById(R.id.tv_train_number);

        TextView tvTimeStart = (TextView) item.findViewById(R.id.tv_time_start);

        TextView tvTimenEnd = (TextView) item.findViewById(R.id.tv_time_end);

        TextView tvName = (TextView) item.findViewById(R.id.tv_name);

        TextView tvDistance = (TextView) item.findViewById(R.id.tv_distance);

        TextView tvNumber = (TextView) item.findViewById(R.id.tv_number);

        TextView tvAncientPoetry = (TextView) item.findViewById(R.id.tv_ancient_poetry);

        TextView tvSeat = (TextView) item.findViewById(R.id.tv_seat);

        CircleImageView circleImageView = (CircleImageView) item.findViewById(R.id.civ_avatar);

        if (ticketAppBean != null) {
            //车票时间处理显示
            String ticketStartTime = TCDateUtils.geTicketStart(ticketAppBean.timeStart);
            String ticketEndTime = TCDateUtils.geTicketEnd(ticketAppBean.timeEnd);

            // Account line: phone and username joined by a space, so phone P and username U give
            // "P U". A phone alone leaves a trailing space ("P "), and neither gives an empty
            // line.
            String account =  "";

            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().phone)) {
                account += LocalUserConfig.getInstance().phone + " ";

            }

            account += StringUtils.isNotEmpty(LocalUserConfig.getInstance().username) ? LocalUserConfig.getInstance().username : "";

            tvStartLocal.setText(ticketAppBean.startLocal);

            tvEndLocal.setText(ticketAppBean.endLocal);

            tvTrainNumber.setText(ticketAppBean.trainNumber);

            tvTimeStart.setText(ticketStartTime);

            tvTimenEnd.setText(ticketEndTime);

            tvName.setText(account);

            tvNumber.setText(StringUtils.isNotEmpty(ticketAppBean.number) ? ticketAppBean.number : "");

            // Shown only for a positive distance, formatted through the ticket_distance string
            // resource. The (int) cast drops any fraction before formatting, and zero or less
            // shows nothing.
            tvDistance.setText(ticketAppBean.distance > 0 ? String.format(TCBaseHelper.getInstance().getString(R.string.ticket_distance), (int) ticketAppBean.distance) : "");

            tvAncientPoetry.setText(ticketAppBean.signature);

            // The carriage gets the 车 suffix, so "5" shows as "5车"; an empty value shows nothing.
            String seatCarriage  = "";
            if(StringUtils.isNotEmpty(ticketAppBean.seatCarriage)){
                seatCarriage  = ticketAppBean.seatCarriage+"车";
            }

            tvSeat.setText(seatCarriage);

            // Without an avatar URL the freshly inflated view keeps its layout image. With one,
            // avatar_default shows while loading and on failure, and dontAnimate skips the
            // fade-in.
            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().avatar)) {
                Glide.with(circleImageView.getContext()).load(LocalUserConfig.getInstance().avatar).placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default).dontAnimate().into(circleImageView);
            }
        }
    }


    @Override
    public int getItemPosition(Object object) {
        // Called for each live page after notifyDataSetChanged. POSITION_NONE makes the pager
        // destroy and re-instantiate that page, and POSITION_UNCHANGED keeps it. With
        // refreshPostion 2 only the page tagged 2 is rebuilt; with -1 all are. A non-null empty
        // list keeps the default POSITION_NONE.
        int result = POSITION_NONE;//POSITION_NONE：默认值
        if (arrayList == null || arrayList.size() != 0) {
            if (refreshPostion >= 0) {
                result = ((Integer) ((View) object).getTag()) == refreshPostion ? POSITION_NONE : POSITION_UNCHANGED;
            } else if (refreshPostion == -1) {
                result = POSITION_NONE;
            } else {
                result = POSITION_UNCHANGED;
            }
        }
        return result;
    }

    public void setDataList(ArrayList<HomeAdapterBean> arrayList) {
        setDataList(arrayList, -1);
    }

    /**
     * position is stored before notifying because getItemPosition reads it during that notify.
     * setDataList(list) passes -1, which rebuilds every page.
     */
    public void setDataList(ArrayList<HomeAdapterBean> arrayList, int position) {
        this.refreshPostion = position;
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // The tag holds the position at build time. The size check guards against a list that has
        // since been replaced by a shorter one.
        int postion = (int) v.getTag();
        if (arrayList != null && arrayList.size() > postion) {
            HomeAdapterBean homeAdapterBean = arrayList.get(postion);
            if (homeAdapterBean.ticketAppBean != null) {
                //跳转到信息展示
                EditTicketDialogFragment editTicketDialogFragment = EditTicketDialogFragment.newInstance(homeAdapterBean.ticketAppBean, "editMessage");

                // Opens the ticket in EditTicketDialogFragment in "editMessage" mode, on the
                // current activity's support fragment manager and tagged with the fragment's
                // simple class name.
                editTicketDialogFragment.show(TCBaseHelper.screenHelper().getCurrentActivity().getSupportFragmentManager(), editTicketDialogFragment.getClass().getSimpleName());

            } else {
                // A page without a ticket only shows the ticket_info toast.
                TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.ticket_info));
            }
        }
    }


    @Override
    public boolean onLongClick(View v) {
        // Deleting asks for confirmation first, and only on a page with a ticket. The request then
        // runs on the HTTP executor, not the UI thread, and only a successful result reloads the
        // tickets through IHomeBiz.
        final int postion = (int) v.getTag();
        // Position and ticket are checked before asking. Returning false when there is nothing to
        // delete leaves the long press unconsumed.
        if (arrayList != null && arrayList.size() > postion && arrayList.get(postion).ticketAppBean != null) {
            ConfirmCancleDialog confirmCancleDialog = new ConfirmCancleDialog(TCBaseHelper.screenHelper().getCurrentActivity(), TCBaseHelper.getInstance().getString(R.string.delete_ticket), new ConfirmCancleDialog.CallBack() {
                @Override
                public boolean confirm() {
                    TCBaseHelper.threadPoolHelper().getHttpExecutorService().execute(new Runnable() {
                        @Override
                        public void run() {

                            // arrayList and postion are read when the task runs, so the id comes
                            // from whichever list is current at that moment.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("id", arrayList.get(postion).ticketAppBean.id);
                            Call<BaseApiBean> baseApiBeanCall = TCBaseHelper.http(ITicketHttp.class).ticketDelete(params);
                            BaseApiBean baseApiBean = TCBaseHelper.httpBody(baseApiBeanCall);
                            if (baseApiBean.success) {
                                TCBaseHelper.biz(IHomeBiz.class).getTickets();
                            }
                        }
                    });


                    // Returns as soon as the request is queued, before it finishes.
                    return true;
                }

                @Override
                public void cancle() {
                }
            });
            confirmCancleDialog.show();
            // Consumes the long press once the dialog is shown, so no click follows on release.
            return true;
        }
        return false;
    }
}
