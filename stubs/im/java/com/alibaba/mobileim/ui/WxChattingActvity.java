package com.alibaba.mobileim.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationManager;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.alibaba.mobileim.utility.UserContext;

/**
 * Stand-in for the Alibaba IM SDK chat screen of this name (spelled so): a plain screen built in
 * code. It opens the conversation the kit's intent names (a tribe chat also makes the user a
 * member and shows the kit's custom view) and sends text into it.
 */
public class WxChattingActvity extends Activity {
    private YWConversationManager conversations;
    private YWConversation conversation;
    private String loginUserId;
    private TextView linesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        UserContext userContext = (UserContext) intent.getSerializableExtra("user_context");
        YWIMKit kit = userContext == null ? null : YWAPI.getMultiAccountIMKitMap().get(userContext.getShortUserId());
        if (kit == null || !kit.getIMCore().isLoggedIn()) {
            finish();
            return;
        }
        YWIMCore core = kit.getIMCore();
        loginUserId = core.getLoginUserId();
        conversations = core.getConversationService();
        String title;
        boolean tribe = intent.getIntExtra("conversationType", -1) == YWConversationType.Tribe.getValue();
        if (tribe) {
            long tribeId = intent.getLongExtra("extraTribeId", 0);
            core.joinTribe(tribeId);
            title = String.valueOf(tribeId);
            conversation = conversations.openConversation("tribe:" + tribeId, null);
        } else {
            title = intent.getStringExtra("extraUserId");
            conversation = conversations.openConversation("p2p:" + title.toLowerCase(),
                    IMUtility.getContactProfileInfo(userContext, title, intent.getStringExtra("extraAppKey")));
        }
        setTitle(title);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // a tribe chat shows the app's own view above the lines (YWUIAPI.showCustomView)
        View custom = kit.getCustomView();
        if (tribe && custom != null) {
            // a chat screen created again takes the view from the one it replaces
            if (custom.getParent() != null) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            layout.addView(custom, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        linesView = new TextView(this);
        linesView.setGravity(Gravity.BOTTOM);
        linesView.setMovementMethod(new ScrollingMovementMethod());
        layout.addView(linesView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        final EditText input = new EditText(this);
        layout.addView(input, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    conversations.sendText(conversation, loginUserId, text);
                    input.setText("");
                    showLines();
                }
            }
        });
        layout.addView(send, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
        showLines();
    }

    private void showLines() {
        // The chat shows as plain text lines joined by newlines; the IM SDK's chat screen shows
        // its messages as a list.
        linesView.setText(TextUtils.join("\n", conversation.getLines()));
    }
}
