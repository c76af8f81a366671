/*
 * Shows a non-cancelable grid of share channels and passes the tapped channel to TCShareHelper,
 * which shares either a bitmap or a ShareBean's title, content, url and image, depending on which
 * constructor built the dialog. getView inflates the layout, fills the grid from two parallel
 * static arrays through getData, and routes grid taps and the cancel text back to this dialog.
 * Share results come back through ShareCallBack, which shows a toast for the outcome and forwards
 * it to an optional FragmentIShareCallback. A callback passed to setShareCallBack only applies to
 * taps made after the call.
 */
package com.ixlazo.ticket.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.bean.ShareBean;
import com.ixlazo.ticket.helper.TCShareHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDialog extends BaseDialog implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    protected GridView gvShareChannle;
    protected SimpleAdapter simAdapter;
    /**
     * Read from a string-array resource once, when the class loads, so TCBaseHelper must already
     * be set up by then. Entry i here pairs with entry i of shareChannleIconList, and getData
     * loops over this array's length.
     */
    public static String shareChannleNameList[] = TCBaseHelper.getInstance()
            .getResources().getStringArray(R.array.share_channle);
    /**
     * The order here sets the grid order, and it also sets which platform each cell shares to,
     * because onItemClick switches on the icon at the tapped position.
     */
    public static int shareChannleIconList[] = new int[]{
            R.drawable.share_channle_friends, R.drawable.share_channle_weixin,
            R.drawable.share_channle_qq, R.drawable.share_channle_weibo};
    private List<Map<String, Object>> dataList;
    private ShareBean shareBean;
    private Bitmap bitmap;
    /**
     * The default callback has no fragment listener, so until it is replaced, share results only
     * produce a toast.
     */
    private ShareCallBack shareCallBack = new ShareCallBack(null);

    /**
     * Only the bitmap is set, so taps share the image.
     */
    public ShareDialog(Context context, Bitmap bitmap) {
        super(context);
        setCancelable(false);
        this.bitmap = bitmap;
    }

    /**
     * Only the bean is set, so taps share its title, content, url and image.
     */
    public ShareDialog(Context context, ShareBean shareBean) {
        super(context);
        setCancelable(false);
        this.shareBean = shareBean;
    }

    @Override
    protected int getDialogStyleId() {
        return 0;
    }

    @Override
    protected View getView() {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_share, null);
        gvShareChannle = (GridView) contentView
                .findViewById(R.id.gv_share_channle);
        gvShareChannle.setOnItemClickListener(this);
        TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);
        String[] from = {"image", "text"};
        int[] to = {R.id.iv_channle_icon, R.id.iv_channle_content};
        simAdapter = new SimpleAdapter(context, getData(),
                R.layout.item_share_channle, from, to);
        gvShareChannle.setAdapter(simAdapter);
        // A transparent selector removes the default highlight drawn on a tapped cell.
        gvShareChannle.setSelector(new ColorDrawable(Color.TRANSPARENT));
        return contentView;
    }

    /**
     * The same list instance is reused and cleared on later calls, so calling this again does not
     * add duplicate rows. The keys "image" and "text" match the from array in getView, which is
     * how SimpleAdapter puts each icon and name into its views.
     */
    public List<Map<String, Object>> getData() {
        if (dataList == null)
            dataList = new ArrayList<Map<String, Object>>();
        else
            dataList.clear();
        for (int i = 0; i < shareChannleNameList.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", shareChannleIconList[i]);
            map.put("text", shareChannleNameList[i]);
            dataList.add(map);
        }
        return dataList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        SHARE_MEDIA platfor = null;
        // The mapping goes through the icon resource, not the raw position, so the two arrays can
        // be reordered together. For example, position 1 holds share_channle_weixin and maps to
        // WEIXIN.
        switch (shareChannleIconList[position]) {
            case R.drawable.share_channle_friends:
                platfor = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.drawable.share_channle_qq:
                platfor = SHARE_MEDIA.QQ;
                break;
            case R.drawable.share_channle_weibo:
                platfor = SHARE_MEDIA.SINA;
                break;
            case R.drawable.share_channle_weixin:
                platfor = SHARE_MEDIA.WEIXIN;
                break;
        }
        // The bitmap wins if both are set. If neither is set, the tap does nothing.
        if (bitmap != null) {
            // Without setShareCallBack the result is only toasted.
            TCShareHelper.setContentShow(bitmap, platfor, shareCallBack, true);
        } else if (shareBean != null) {
            TCShareHelper.setContentShow(shareBean.title, shareBean.content, shareBean.url, shareBean.imgUrl, platfor, shareCallBack, true);
        }
    }

    @Override
    public void onClick(View view) {
        // The isShowing check stops dismiss from being called on a dialog that is not on screen.
        if (isShowing())
            dismiss();
    }

    public void setShareCallBack(ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public interface FragmentIShareCallback {
        void shareCallback(boolean result);

        void shareFailureCallback();

        void shareCancelCallback();
    }

    /**
     * Adapts UMShareListener to FragmentIShareCallback. A success reports true through
     * shareCallback, while failure and cancel each have their own method. Every outcome shows a
     * toast, and the fragment listener is only called when it is non-null.
     */
    public static class ShareCallBack implements UMShareListener {
        FragmentIShareCallback fragmentIShareCallback;

        public ShareCallBack(FragmentIShareCallback fragmentIShareCallback) {
            this.fragmentIShareCallback = fragmentIShareCallback;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.i("成功");
            if (fragmentIShareCallback != null)
                fragmentIShareCallback.shareCallback(true);
            TCBaseHelper.toast().show(
                    TCBaseHelper.getInstance().getString(
                            R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TCBaseHelper.toast().show(
                    TCBaseHelper.getInstance().getString(
                            R.string.share_failure));
            if (fragmentIShareCallback != null)
                fragmentIShareCallback.shareFailureCallback();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TCBaseHelper.toast().show(
                    TCBaseHelper.getInstance().getString(
                            R.string.share_cancle));
            if (fragmentIShareCallback != null)
                fragmentIShareCallback.shareCancelCallback();
        }
    }
}
