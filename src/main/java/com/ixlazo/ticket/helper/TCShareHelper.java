/*
 * Shares content through the Umeng social SDK from whichever activity is current. Four static
 * entry points cover a titled link with text and image, a local image file, an in-memory bitmap
 * and an image URL. Each builds a ShareAction for one platform and listener, attaches media, sets
 * the SDK's global editor, log and toast flags, then calls share(). Every entry point returns
 * without sharing when there is no current activity.
 */
package com.ixlazo.ticket.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.ticket.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

import org.apache.commons.lang3.StringUtils;

public class TCShareHelper {

    public static void setContentShow(String title, String content, String url, String imgUrl, SHARE_MEDIA share_media, UMShareListener snsPostListener, boolean isDirect) {
        L.i("share title:" + title + ",content:" + content + ",imgUrl:" + imgUrl + ",url:" + url + ",platform:" + share_media);
        // The screen helper and its current activity are checked first because that activity is
        // the context the ShareAction and UMImage are built on.
        if (TCBaseHelper.screenHelper() == null || TCBaseHelper.screenHelper().getCurrentActivity() == null) {
            return;
        }
        ShareAction shareAction = new ShareAction(TCBaseHelper.screenHelper().getCurrentActivity());
        shareAction.setPlatform(share_media);
        shareAction.setCallback(snsPostListener);
        shareAction.withTitle(title);
        shareAction.withText(content);

        // A non-empty URL is tagged with the target platform before sharing; a null or empty one
        // is passed through unchanged.
        if (StringUtils.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            String params = "";
            // Only QQ, WeChat chat, WeChat moments and Sina Weibo get a location tag; any other
            // platform keeps params empty.
            if(share_media.equals(SHARE_MEDIA.QQ)){
                params = "location=qq&dev=android";
            }else if(share_media.equals(SHARE_MEDIA.WEIXIN)){
                params = "location=wx_chat&dev=android";
            }else if(share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
                params = "location=wx_moments&dev=android";
            }else if(share_media.equals(SHARE_MEDIA.SINA)){
                params = "location=weibo&dev=android";
            }
            // A URL with an empty query, such as "a?", has no parameter names; it takes the params
            // after its own "?".
            if (uri.getQueryParameterNames() != null && uri.getQueryParameterNames().size() > 0) {
               if(url.endsWith("?")){
                   url+=params;
               }else {
                   url += "&" + params;
               }
            }else{
                // Any other platform leaves params empty, so this adds at most a "?".
                url += (url.endsWith("?") ? "" : "?") + params;
            }
            shareAction.withTargetUrl(url);
        } else {
            shareAction.withTargetUrl(url);
        }


        // With no image URL, the bundled ticket_logo drawable is decoded and shared instead.
        if (StringUtils.isNotEmpty(imgUrl)) {
            UMImage image = new UMImage(TCBaseHelper.screenHelper().getCurrentActivity(), imgUrl);
            shareAction.withMedia(image);
        } else {
            UMImage image = new UMImage(TCBaseHelper.screenHelper().getCurrentActivity(), BitmapFactory.decodeResource(TCBaseHelper.getInstance().getResources(), R.drawable.ticket_logo));
            shareAction.withMedia(image);
        }

        // These are static SDK settings, so they are set on every call right before share() to
        // make this share use its own caller's isDirect value.
        Config.OpenEditor = isDirect; // 直接分享
        Log.LOG = false;
        Config.IsToastTip = false;// toast
        L.i("share title:" + title + ",content:" + content + ",imgUrl:" + imgUrl + ",url:" + url + ",platform:" + share_media);

        shareAction.share();
    }

    public static void setContentShow(String imgPath, SHARE_MEDIA share_media, UMShareListener snsPostListener, boolean isDirect) {
        L.i("imgPath:" + imgPath + ",platform:" + share_media);
        if (TCBaseHelper.screenHelper() == null || TCBaseHelper.screenHelper().getCurrentActivity() == null) {
            return;
        }
        ShareAction shareAction = new ShareAction(TCBaseHelper.screenHelper().getCurrentActivity());
        shareAction.setPlatform(share_media);
        shareAction.setCallback(snsPostListener);
        // The file is decoded twice, first for its bounds only and then at a reduced size, so the
        // full-size image is never loaded.
        if (StringUtils.isNotEmpty(imgPath)) {
            //压缩原图后再分享
            BitmapFactory.Options bfo=new BitmapFactory.Options();
            //获取原图片大小，不分配内存，输出原图的options.outWidth,和options.outHeight
            bfo.inJustDecodeBounds = true;
            bfo.inPreferredConfig = Bitmap.Config.RGB_565;
            BitmapFactory.decodeFile(imgPath, bfo);
            // The smaller of the two ratios is used so that neither side falls far below 700 by
            // 800; for example, 2800 x 2400 gives round(4.0)=4 and round(3.0)=3, so scale is 3.
            int sample1 = Math.round(bfo.outWidth / 700f);
            int sample2 = Math.round(bfo.outHeight / 800f);
            int scale = sample1 > sample2 ? sample2 : sample1;
            // Images around 700 x 800 or smaller round to 0 or 1 and are decoded at full size.
            if(scale <= 1){
                scale = 1;
            }
            bfo.inSampleSize = scale;//1说明不缩放
            bfo.inJustDecodeBounds = false;
            bfo.inPurgeable = true; //当内存不足的时候，系统会回收bitmap占用的内存；在次使用的时候，会进行解码
            bfo.inInputShareable = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath, bfo);
            UMImage image = new UMImage(TCBaseHelper.screenHelper().getCurrentActivity(), bitmap);
            shareAction.withMedia(image);
        } else {
            // Without a path, the bundled photo drawable is shared instead.
            UMImage image = new UMImage(TCBaseHelper.screenHelper().getCurrentActivity(), BitmapFactory.decodeResource(TCBaseHelper.getInstance().getResources(), R.drawable.photo));
            shareAction.withMedia(image);
        }

        Config.OpenEditor = isDirect; // 直接分享
        Log.LOG = false;
        Config.IsToastTip = false;// toast
        shareAction.share();
    }

    /**
     * bitmap 分享
     * */
    public static void setContentShow(Bitmap bitmap, SHARE_MEDIA share_media, UMShareListener snsPostListener, boolean isDirect) {
        // A null bitmap ends the call before anything is logged or built.
        if(bitmap == null){
            return;
        }
        L.i( "platform:" + share_media);
        if (TCBaseHelper.screenHelper() == null || TCBaseHelper.screenHelper().getCurrentActivity() == null) {
            return;
        }
        ShareAction shareAction = new ShareAction(TCBaseHelper.screenHelper().getCurrentActivity());
        shareAction.setPlatform(share_media);
        shareAction.setCallback(snsPostListener);
        UMImage image = new UMImage(TCBaseHelper.screenHelper().getCurrentActivity(), bitmap);
        shareAction.withMedia(image);

        Config.OpenEditor = isDirect; // 直接分享
        Log.LOG = false;
        Config.IsToastTip = false;// toast
        shareAction.share();
    }

    public static void setUrlContentShow(String imgUrl, SHARE_MEDIA share_media, UMShareListener snsPostListener, boolean isDirect) {
        if (TCBaseHelper.screenHelper() == null || TCBaseHelper.screenHelper().getCurrentActivity() == null) {
            return;
        }
        ShareAction shareAction = new ShareAction(TCBaseHelper.screenHelper().getCurrentActivity());
        shareAction.setPlatform(share_media);
        shareAction.setCallback(snsPostListener);
        UMImage image = new UMImage(TCBaseHelper.screenHelper().getCurrentActivity(), imgUrl);
        shareAction.withMedia(image);
        // The image URL serves as both the shared image and the link target.
        shareAction.withTargetUrl(imgUrl);

        Config.OpenEditor = isDirect; // 直接分享
        Log.LOG = false;
        Config.IsToastTip = false;// toast
        shareAction.share();
    }


}
