/*
 * Robolectric tests for LoginActivity against the ApiStub: requesting an SMS code and its
 * countdown, the agreement links, signing in, timeouts against a socket that never answers, the
 * remembered-phone drop-down and input checks. setUp starts a fresh stub; tearDown destroys the
 * activity that open built and stops the stub. The agreement flags live in user_info under
 * user_is_agress and private_is_agress, the last phone in log_cache_file under user_id, and the
 * login bean in user_info. requestCode types the phone, taps send and waits for the code field to
 * become enabled.
 */
package com.valmetra.sitecontrol.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.StandIn;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.databinding.ActivityLoginBinding;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.main.MainActivity;
import com.valmetra.sitecontrol.util.SPUtil;
import com.valmetra.sitecontrol.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";
    private ApiStub stub;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;
    private ActivityLoginBinding b;

    @Before
    public void setUp() throws Exception {
        stub = StandIn.start();
    }

    @After
    public void tearDown() {
        // controller is set by open, which every test calls; the activity is destroyed before the
        // stub stops.
        controller.destroy();
        stub.stop();
    }

    private void open() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        b = activity.dataBinding;
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void requestCode() {
        b.etUserName.setText(PHONE);
        b.btnSendAuthCode.performClick();
        // The code field being enabled marks the code request as answered.
        StandIn.until(b.etAuthCode::isEnabled);
    }

    @Test
    public void sendCodeOpensCodeFieldAndCountsDown() throws Exception {
        open();
        requestCode();
        // the code comes by SMS only: the field is opened for it, not filled
        assertEquals("", b.etAuthCode.getText().toString());
        assertEquals("验证码已发送", toast());
        // The button shows the remaining seconds, 0 to 59, followed by the seconds unit string.
        assertTrue(b.btnSendAuthCode.getText().toString().matches("[1-5]?\\d" + activity.getString(R.string.seconds_unit)));
        assertFalse(b.btnSendAuthCode.isEnabled());
        assertEquals(R.drawable.shape_button_ffffff_cccccc_0_6_6_0_back,
                shadowOf(b.btnSendAuthCode.getBackground()).getCreatedFromResId());
        // the Timer's ticks, sent at once instead of one a second
        Field f = LoginActivity.class.getDeclaredField("mHandler");
        // mHandler is private, so reflection is needed to post the countdown message directly.
        f.setAccessible(true);
        String resend = activity.getString(R.string.resend_verification_code);
        // At most 120 ticks, more than the 59 the button can show, so the loop ends even if the
        // button never resets.
        for (int i = 0; i < 120 && !resend.equals(b.btnSendAuthCode.getText().toString()); i++) {
            ((Handler) f.get(activity)).sendEmptyMessage(Contains.HANDLER_MSG_WHAT_10086);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(resend, b.btnSendAuthCode.getText().toString());
        assertTrue(b.btnSendAuthCode.isEnabled());
        assertEquals(R.drawable.shape_button_ffffff_7833fe_0_6_6_0_back,
                shadowOf(b.btnSendAuthCode.getBackground()).getCreatedFromResId());
        // a resend replays no earlier answer
        b.btnSendAuthCode.performClick();
        // Still one toast right after the click; the second must come later from the new request.
        assertEquals(1, ShadowToast.shownToastCount());
        StandIn.until(() -> ShadowToast.shownToastCount() == 2);
    }

    @Test
    public void agreementLinksStoreChoicesAndCheckBoxOnceBothAgreed() {
        open();
        b.cbAgreed.performClick();
        // Ticking the box before both agreements are stored leaves it unchecked and shows a toast
        // instead.
        assertFalse(b.cbAgreed.isChecked());
        assertEquals("《用户授权协议》", toast());
        TextView tv = b.tvAgree;
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        // privacy agreed, user disagreed, user agreed
        int[] types = {1, 0, 0};
        // The span index equals the type: each click starts WebViewActivity for a result with that
        // type, the web view must load url_data, and its agree or disagree button finishes it with
        // a result code fed back to the login screen.
        for (int i = 0; i < 3; i++) {
            spans[types[i]].onClick(tv);
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertTrue(started.requestCode >= 0); // else the host returns no result
            Intent intent = started.intent;
            assertEquals(types[i], intent.getIntExtra("type", -1));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(intent.getStringExtra("url_data"), shadowOf(web.dataBinding.webView).getLastLoadedUrl());
            (i == 1 ? web.dataBinding.btnDisagree : web.dataBinding.btnAgree).performClick();
            assertTrue(web.isFinishing());
            shadowOf(activity).receiveResult(intent, shadowOf(web).getResultCode(), null);
            // The box becomes checked only in the last round, when both agreements are agreed; the
            // user agreement's earlier disagree leaves it unchecked.
            assertEquals(i == 2, b.cbAgreed.isChecked());
        }
        assertEquals("《用户授权协议》", toast());
    }

    @Test
    public void signInSavesLoginAndOpensMainOnceAfterWrongCode() {
        // Both agreements stored in advance let the checkbox tap check it.
        SPUtil.putBoolean("user_info", "user_is_agress", true);
        SPUtil.putBoolean("user_info", "private_is_agress", true);
        open();
        b.cbAgreed.performClick();
        requestCode();
        // A wrong code must give the error toast and neither start MainActivity nor finish the
        // screen.
        b.etAuthCode.setText("x");
        b.btnCommit.performClick();
        StandIn.until(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        b.etAuthCode.setText(stub.smsCode(PHONE));
        b.btnCommit.performClick();
        StandIn.until(activity::isFinishing);
        // Exactly one MainActivity start: the earlier failed answer must not cause a second one.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.login_successfully), toast());
        // The login answer is stored as a bean under user_info and the phone under log_cache_file
        // for the next visit.
        assertNotNull(SPUtil.getBean("user_info", "user_info", LoginBean.class).getAccess_token());
        assertEquals(PHONE, SPUtil.getString("log_cache_file", "user_id"));
    }

    @Test
    public void serverThatNeverAnswersFailsCodeAndSignInWithinSeconds() throws Exception {
        SPUtil.putBoolean("user_info", "user_is_agress", true);
        SPUtil.putBoolean("user_info", "private_is_agress", true);
        // A bound socket that never accepts: connections can queue but nothing ever answers, so
        // both calls must end through client timeouts within the 10 seconds StandIn.until allows.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("sitecontrol.base_url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            open();
            b.cbAgreed.performClick();
            b.etUserName.setText(PHONE);
            b.btnSendAuthCode.performClick();
            b.etAuthCode.setText("123456");
            b.btnCommit.performClick();
            // A dialog shows while the calls hang and must be gone once they fail.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            StandIn.until(() -> ShadowToast.showedToast(activity.getString(R.string.logon_failed))
                    && ShadowToast.showedToast(activity.getString(R.string.failed_to_obtain_the_verification_code_procedure)));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void rememberedPhoneIsShownAndPickedFromDropDown() {
        // A stored phone fills the field on open.
        SPUtil.putString("log_cache_file", "user_id", PHONE);
        open();
        assertEquals(PHONE, b.etUserName.getText().toString());
        b.etUserName.setText("");
        // An ACTION_UP 5 px from the field's right edge is aimed at its end icon, which opens the
        // drop-down of remembered phones.
        b.etUserName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, b.etUserName.getWidth() - 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView();
        // One stored phone gives one row.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView row = list.findViewById(R.id.tv_user_id);
        assertEquals(PHONE, row.getText().toString());
        // Picking the row fills the field and closes the popup.
        row.performClick();
        assertEquals(PHONE, b.etUserName.getText().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void emptyFieldsOrUncheckedBoxOnlyToast() throws Exception {
        open();
        // The checks run in order phone, code, agreement, and each stops at the first missing
        // input with only a toast.
        b.btnSendAuthCode.performClick();
        assertEquals(activity.getString(R.string.please_enter_user_name_or_phone_number), toast());
        b.btnCommit.performClick();
        assertEquals(activity.getString(R.string.please_enter_user_name_or_phone_number), toast());
        b.etUserName.setText(PHONE);
        b.btnCommit.performClick();
        assertEquals(activity.getString(R.string.please_enter_the_verification_code), toast());
        b.etAuthCode.setText("123456");
        b.btnCommit.performClick();
        assertEquals(activity.getString(R.string.please_agree_to_the_user_Agreement_and_terms), toast());
        // Waits and idles so any delayed work can run; afterwards the send button is still
        // enabled, no dialog was shown and nothing was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.btnSendAuthCode.isEnabled());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
