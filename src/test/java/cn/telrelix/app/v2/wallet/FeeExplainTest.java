/*
 * Robolectric test that checks the call-fee screen's title and taps its return-instructions link.
 * It builds the started screen from that intent and checks its title, then presses each screen's
 * back button in turn.
 */
package cn.telrelix.app.v2.wallet;

import android.content.Intent;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.GetTelephoneChargeActivity;
import cn.telrelix.app.v2.module.mine.ReturnExplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The call-fee explanation leads to the return instructions, and each closes with its
 * back button.
 */
@RunWith(RobolectricTestRunner.class)
public class FeeExplainTest {

    @Test
    public void feeExplanationOpensReturnInstructions() throws Exception {
        TestServer.signIn(TestServer.user("话费用户", 1, false, 0));
        GetTelephoneChargeActivity fees = Robolectric.buildActivity(GetTelephoneChargeActivity.class).setup().get();
        // Titles are compared with the string resources, so the test holds whatever text those
        // resources contain.
        assertEquals(fees.getString(cn.telrelix.app.v2.R.string.collect_call_charges), fees.getBinding().titleBar.titleText.getText().toString());

        fees.getBinding().tvReturnInstructions.performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(ReturnExplainActivity.class.getName(), next.getComponent().getClassName());
        // The explanation screen is built from the started intent, so it gets the same extras the
        // tap put there.
        ReturnExplainActivity explain = Robolectric.buildActivity(ReturnExplainActivity.class, next).setup().get();
        assertEquals(explain.getString(cn.telrelix.app.v2.R.string.return_instructions),
                explain.getBinding().titleBar.titleText.getText().toString());
        // The inner screen's back is pressed first, and isFinishing turning true shows that the
        // tap finished it.
        explain.getBinding().titleBar.back.performClick();
        assertTrue(explain.isFinishing());
        fees.getBinding().titleBar.back.performClick();
        assertTrue(fees.isFinishing());
    }
}
