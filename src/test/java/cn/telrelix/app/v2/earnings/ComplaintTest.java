/*
 * Exercises the complaint screens against the stub server: the list screen, the new-complaint
 * screen with its reason dialog, and the conversation screen. Complaints are created through the
 * app and read back from server.complaints, and replies are added on the server before the list is
 * opened. Each screen is built from the intent the previous one started, so the steps must run in
 * order, and pickReason must run before any submit that needs a reason. Rules that stop a submit
 * are checked by toast and by the request count or complaint list staying unchanged.
 */
package cn.telrelix.app.v2.earnings;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.message.NewComplaintAdviceActivity;
import cn.telrelix.app.v2.module.mine.ComplaintConversationActivity;
import cn.telrelix.app.v2.module.mine.MyComplaintActivity;
import cn.telrelix.app.v2.module.mine.model.ReasonCataLogInfo;
import cn.telrelix.app.v2.module.message.SelectReportDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ComplaintHandlers;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With no complaints yet, "my complaints" leads to a new one; the complaint then is
 * listed, customer service's answer shows in its conversation, and the user writes back. A reason
 * "other" without a description, an empty message and a withdrawn complaint are the rules around it.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Test
    public void complaintIsFiledListedAndAnswered() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("投诉用户", 1, false, 0);
        User bad = TestServer.user("被投诉者", 2, true, 0);
        TestServer.signIn(me);

        MyComplaintActivity none = Robolectric.buildActivity(MyComplaintActivity.class).setup().get();
        // With no complaints, the list screen starts the new-complaint screen and finishes itself.
        Intent next = TestServer.nextStarted();
        assertEquals(NewComplaintAdviceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(none.isFinishing());

        // userId names the account being complained about; it ends up as the complaint's
        // targetUserId.
        next.putExtra("userId", bad.id);
        NewComplaintAdviceActivity advice = Robolectric.buildActivity(NewComplaintAdviceActivity.class, next).setup().get();
        pickReason(advice, "骚扰谩骂");
        advice.getBinding().contentEdit.setText("他一直骂人");
        advice.getBinding().submitText.performClick();
        TestServer.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(advice.isFinishing());
        ComplaintHandlers.Complaint filed = server.complaints.of(me).get(0);
        // The reason 骚扰谩骂 is stored with id 1.
        assertEquals("1", filed.reasonId);
        assertEquals(bad.id, filed.targetUserId);

        // The reply is added on the server before the list screen is built, so it is already there
        // when the conversation is opened from the list.
        server.complaints.reply(filed, "已收到，我们会尽快处理", server.state().now());
        MyComplaintActivity list = Robolectric.buildActivity(MyComplaintActivity.class).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;
        TestServer.until(() -> TestServer.rows(rows).contains("骚扰谩骂"));
        // A new complaint with a reply is still listed as 待处理.
        assertTrue(TestServer.rows(rows).contains("待处理"));
        rows.getChildAt(0).performClick();
        Intent open = TestServer.nextStarted();
        ComplaintConversationActivity talk = Robolectric.buildActivity(ComplaintConversationActivity.class, open).setup().get();
        RecyclerView messages = talk.getBinding().recyclerView;
        TestServer.until(() -> TestServer.rows(messages).contains("已收到，我们会尽快处理"));
        assertTrue(TestServer.rows(messages).contains("他一直骂人"));

        talk.getBinding().etContent.setText("谢谢，请尽快");
        talk.getBinding().tvSend.performClick();
        TestServer.until(() -> TestServer.rows(messages).contains("谢谢，请尽快"));
        // Index 2 is used because the complaint text is message 0 and the server's reply is
        // message 1. Element 1 of each message entry is its text.
        assertEquals("谢谢，请尽快", filed.messages.get(2)[1]);
        // A sent message clears the input box.
        assertEquals("", talk.getBinding().etContent.getText().toString());
    }

    @Test
    public void otherWithoutDescriptionEmptyMessageAndWithdrawal() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("投诉规则", 1, false, 0);
        TestServer.signIn(me);

        NewComplaintAdviceActivity advice = Robolectric.buildActivity(NewComplaintAdviceActivity.class).setup().get();
        pickReason(advice, "其他");
        // The request count taken before the tap lets the test show that the refused submit sent
        // nothing to the server.
        int before = server.state().requests().size();
        advice.getBinding().submitText.performClick();
        assertEquals("请输入投诉的内容", ShadowToast.getTextOfLatestToast());
        // A short settle gives any stray request time to arrive before the count is compared.
        TestServer.settle(200);
        assertEquals(before, server.state().requests().size());
        assertTrue(server.complaints.of(me).isEmpty());

        // The next submit comes more than a second after the refused one.
        Thread.sleep(1100);
        advice.getBinding().contentEdit.setText("收了钱不回消息");
        advice.getBinding().submitText.performClick();
        TestServer.until(() -> !server.complaints.of(me).isEmpty());

        MyComplaintActivity list = Robolectric.buildActivity(MyComplaintActivity.class).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;
        TestServer.until(() -> TestServer.rows(rows).contains("其他"));
        rows.getChildAt(0).performClick();
        ComplaintConversationActivity talk = Robolectric.buildActivity(ComplaintConversationActivity.class,
                TestServer.nextStarted()).setup().get();
        TestServer.until(() -> TestServer.rows(talk.getBinding().recyclerView).contains("收了钱不回消息"));
        // Sending with an empty box is refused by toast, so the complaint keeps only its first
        // message.
        talk.getBinding().tvSend.performClick();
        assertEquals("请输入投诉的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.complaints.of(me).get(0).messages.size());

        // Withdrawing the complaint takes it off the list.
        talk.getBinding().titleLayout.rightText.performClick();
        // Withdrawing finishes the conversation and deletes the complaint on the server. The list
        // screen opened earlier then drops its row.
        TestServer.until(talk::isFinishing);
        assertTrue(server.complaints.of(me).isEmpty());
        TestServer.until(() -> !TestServer.rows(rows).contains("其他"));
    }

    @Test
    public void submitWithoutReasonAsksForOne() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("未选原因", 1, false, 0);
        User bad = TestServer.user("被投诉者", 2, true, 0);
        TestServer.signIn(me);

        // An explicit intent carrying the target id, as the list screen would start it, but no
        // reason is picked.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewComplaintAdviceActivity.class);
        open.putExtra("userId", bad.id);
        NewComplaintAdviceActivity advice = Robolectric.buildActivity(NewComplaintAdviceActivity.class, open).setup().get();
        // Lets the screen's first load finish so the reasons are in and only the choice is
        // missing.
        TestServer.settle(300);
        advice.getBinding().contentEdit.setText("他一直骂人");
        advice.getBinding().submitText.performClick();
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        TestServer.settle(200);
        // The refused submit files nothing.
        assertTrue(server.complaints.of(me).isEmpty());
    }

    /** Opens the reason picker, taps the reason and confirms. */
    private static void pickReason(NewComplaintAdviceActivity screen, String reason) throws Exception {
        // The reasons arrive with the screen's first load.
        TestServer.settle(300);
        // Opening the reason layout shows the dialog tagged selectReportDialog; the wait covers
        // both its adding and its view.
        screen.getBinding().reasonLayout.performClick();
        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag("selectReportDialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("selectReportDialog").getView() != null);
        SelectReportDialog dialog = (SelectReportDialog) screen.getSupportFragmentManager().findFragmentByTag("selectReportDialog");
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        // The reasons list fills asynchronously, so the loop below runs only once the wanted
        // reason is shown.
        TestServer.until(() -> TestServer.rows(list).contains(reason));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows carry their ReasonCataLogInfo as the view tag, and matching on its reason text
            // rather than position keeps the pick right if the order changes. Every matching row
            // is clicked.
            if (row.getTag() instanceof ReasonCataLogInfo && reason.equals(((ReasonCataLogInfo) row.getTag()).reason)) {
                row.performClick();
            }
        }
        // tv_right_sure confirms the choice, and the wait then checks that it was copied into
        // selectReasonText.
        dialog.getView().findViewById(R.id.tv_right_sure).performClick();
        TestServer.until(() -> screen.getBinding().selectReasonText.getText().toString().equals(reason));
    }
}
