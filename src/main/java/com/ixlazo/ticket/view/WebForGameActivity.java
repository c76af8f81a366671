/*
 * Shows one of two bundled web games in a WebView. The static starters put a gameType value into a
 * bundle and open this activity through the display helper. initData reads that extra, configures
 * the WebView and loads the matching local asset page.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;

public class WebForGameActivity extends TCBaseActivity<IWebForGameBiz> implements IWebForGameActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.wv_webview)
    WebView wvWebview;

    /**
     * These values are stored under the GAMETYPE key; an intent without the extra falls back to
     * hextris.
     */
    public static final int hextris = 1;//俄罗斯方块
    public static final int game2048 = 2;//2048

    public static final String GAMETYPE = "gameType";
    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_web);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(getString(R.string.mini_games));
        // The WebView gets automatic window opening, plugins, overview layout and DOM storage, and
        // JavaScript is enabled, all before any page loads.
        wvWebview.getSettings().setDefaultTextEncodingName("utf8");
        wvWebview.getSettings().setJavaScriptEnabled(true);
        wvWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        wvWebview.getSettings().setLoadWithOverviewMode(true);
        wvWebview.getSettings().setDomStorageEnabled(true);
        wvWebview.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wvWebview.setWebViewClient(new WebViewClient());
        int type = getIntent().getIntExtra(GAMETYPE,hextris);
        // A type that matches neither constant hits no case, so nothing loads and the WebView
        // stays blank.
        switch (type){
            case hextris:
                wvWebview.loadUrl("file:///android_asset/hextris-gh-pages/index.html");
                break;
            case game2048:
                wvWebview.loadUrl("file:///android_asset/2048-master/index.html");
                break;
        }
    }
    /**
     * The two starters differ only in the type value they put into the bundle.
     */
    public static void startGameActivityForHextris(){
        Bundle bundle = new Bundle();
        bundle.putInt(GAMETYPE,hextris);
        TCBaseHelper.display(ITicketDisplay.class).intent(WebForGameActivity.class,bundle);
    }
    public static void startGameActivityFor2048(){
        Bundle bundle = new Bundle();
        bundle.putInt(GAMETYPE,game2048);
        TCBaseHelper.display(ITicketDisplay.class).intent(WebForGameActivity.class,bundle);
    }
}
