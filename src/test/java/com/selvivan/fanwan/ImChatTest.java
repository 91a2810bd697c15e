/*
 * Runs an instant-messaging exchange end to end. A second user logs into the IM SDK and sends a
 * text to user 1. User 1 then signs into the app, opens messages from the me tab, enters the
 * conversation and replies. Finally the test checks that the conversation list preview changes
 * from the incoming text to the reply. The peer's name in the list comes from the app server, not
 * from the message. Setup matches the other screen tests: a fresh server, cleared preferences and
 * granted permissions.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selvivan.fanwan.txim.ChatActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.UserSigUtils;
import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void replySentInTheChatShowsInTheConversationList() {
        // User 2 writes to user 1 first, on their own device.
        V2TIMManager.getInstance().login("2", UserSigUtils.genUserSig("2"), null);
        // Sends to user id "1" with null callbacks. Delivery is not awaited here; the later wait
        // on the conversation list covers it.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("周末一起做沙拉吗？"),
                "1", null, 1, false, null, null);

        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // Waiting until layout_badge can be found means the me tab's view is in place before its
        // message icon is tapped.
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        main.findViewById(R.id.img_msg).performClick();
        Activity messages = AppHost.follow(main);
        View list = messages.findViewById(R.id.conversation_layout);
        AppHost.waitFor(() -> AppHost.text(list).contains("周末一起做沙拉吗？"));
        // The peer shows by the nickname the app's server holds.
        assertTrue(AppHost.text(list).contains("健身教练阿杰"));
        ConversationListLayout rows = ((ConversationLayout) list).getConversationList();
        // Clicks the top row of the conversation list.
        rows.getChildAt(0).performClick();
        // The chat is started from the application context.
        Activity chat = AppHost.start(shadowOf(app).getNextStartedActivity());
        assertTrue(chat instanceof ChatActivity);
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        AppHost.waitFor(() -> AppHost.text(chatLayout).contains("周末一起做沙拉吗？"));
        chatLayout.getInputText().setText("好呀，周六见");
        findSend(chatLayout).performClick();
        AppHost.waitFor(() -> AppHost.text(chatLayout).contains("好呀，周六见"));
        // Finishing the chat returns to the conversation list, whose preview must then refresh to
        // the reply.
        chat.finish();

        AppHost.waitFor(() -> AppHost.text(list).contains("好呀，周六见"));
        // The preview shows only the latest message, so the earlier text must no longer appear.
        assertTrue(!AppHost.text(list).contains("周末一起做沙拉吗？"));
    }

    /**
     * Finds the send button as the second child of the input field's parent. This depends on the
     * order of the input bar's layout, and the cast fails if that child is not a Button.
     */
    private static Button findSend(ChatLayout chat) {
        EditText input = chat.getInputText();
        android.view.ViewGroup bar = (android.view.ViewGroup) input.getParent();
        return (Button) bar.getChildAt(1);
    }
}
