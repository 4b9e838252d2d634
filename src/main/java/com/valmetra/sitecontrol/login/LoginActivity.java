/*
 * Runs a sign-in screen where the user enters a user name or phone number, requests a verification
 * code, ticks an agreement checkbox and signs in. onClick validates the input and hands requests
 * to two view models, whose LiveData results are observed here and shown as toasts. A Timer ticks
 * each second on its own thread and posts to mHandler, which shares countTime and updates the send
 * button on the main thread. The last successful user id is cached in preferences, prefilled on
 * start and offered in a drop-down, and the checkbox follows two stored agreement flags.
 */
package com.valmetra.sitecontrol.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.base.BaseAdapter;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.databinding.ActivityLoginBinding;
import com.valmetra.sitecontrol.databinding.ItemPopLoginBinding;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.login.bean.LoginRequestBean;
import com.valmetra.sitecontrol.login.bean.VerificationRequestBean;
import com.valmetra.sitecontrol.login.module.LoginModel;
import com.valmetra.sitecontrol.login.module.VerificationModule;
import com.valmetra.sitecontrol.main.MainActivity;
import com.valmetra.sitecontrol.util.SPUtil;
import com.valmetra.sitecontrol.util.ToastUtil;
import com.valmetra.sitecontrol.webview.WebViewActivity;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginBean> implements View.OnClickListener, View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Seconds left in the resend countdown; mHandler decrements it on each tick and resets it to
     * 60 when it reaches zero.
     */
    private int countTime=60;
    private LoginModel loginModel;
    /**
     * The timer and its task are both null when no countdown is running; onClick tests that pair
     * before starting one, and mHandler nulls them when the count ends.
     */
    private TimerTask mTimerTask;
    private Timer mTimer;
    /**
     * Built lazily on the first tap on the user-name field's right-hand icon and reused for later
     * taps.
     */
    private PopupWindow popupWindow = null;
    private VerificationModule verificationModule;

    @Override
    public void initView() {
        // Makes this activity the listener for both buttons, for touches on the user-name field
        // and for the agreement checkbox, then builds the clickable agreement text.
        dataBinding.btnSendAuthCode.setOnClickListener(this);
        dataBinding.btnCommit.setOnClickListener(this);
        dataBinding.etUserName.setOnTouchListener(this);
        dataBinding.cbAgreed.setOnCheckedChangeListener(this);
        initAgreeAndPrivacy();
    }

    @Override
    public void initData() {
        // AndroidViewModelFactory.create constructs a new instance on each call, so both view
        // models are built fresh each time initData runs rather than taken from a ViewModelStore.
        loginModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(LoginModel.class);
        verificationModule = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(VerificationModule.class);
        // Prefills the field with the user id saved by the last successful login, if there is one.
        String userId = SPUtil.getString("log_cache_file", "user_id");
        if (userId != null && !TextUtils.isEmpty(userId)) {
            dataBinding.etUserName.setText(userId);
        }
        Log.d("login_debug", "doLogin: " + userId);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View v) {
        // The send-code path rejects an empty user name, then sends the request and starts the
        // countdown.
        if (v.getId() == R.id.btn_send_auth_code) {
            if (TextUtils.isEmpty(dataBinding.etUserName.getText())) {
                ToastUtil.showToastShort(R.string.please_enter_user_name_or_phone_number);
                return;
            }
            getAuthCode(dataBinding.etUserName.getText().toString());
            // A countdown starts only when none is running; the delay of 0 makes the first tick,
            // and with it the disabled button, appear at once.
            if (mTimerTask == null && mTimer == null) {
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask.run executes on the timer's background thread, so it touches
                        // no views and only posts a message for mHandler to handle on the main
                        // thread.
                        mHandler.sendEmptyMessage(Contains.HANDLER_MSG_WHAT_10086);
                    }
                };
                mTimer = new Timer();
                mTimer.schedule(mTimerTask, 0, 1000);
            }
        }
        // The login path checks the user name, then the code, then the checkbox, and stops at the
        // first failure with that check's own toast.
        if (v.getId() == R.id.btn_commit) {
            if (TextUtils.isEmpty(dataBinding.etUserName.getText())) {
                ToastUtil.showToastShort(R.string.please_enter_user_name_or_phone_number);
                return;
            }

            if(TextUtils.isEmpty(dataBinding.etAuthCode.getText())){
                ToastUtil.showToastShort(R.string.please_enter_the_verification_code);
                return;
            }
            if (!dataBinding.cbAgreed.isChecked()){
                ToastUtil.showToastShort(R.string.please_agree_to_the_user_Agreement_and_terms);
                return;
            }

            doLogin(dataBinding.etUserName.getText().toString(), dataBinding.etAuthCode.getText().toString());
        }
    }

    /**
     * Sends a verification-code request for the entered name with type 2 and attaches a single
     * result observer.
     */
    private void getAuthCode(String userName) {
        VerificationRequestBean verificationRequestBean = new VerificationRequestBean();
        verificationRequestBean.setPhone(userName);
        verificationRequestBean.setType(2);
        verificationModule.getVerificationCode(this, verificationRequestBean);
        // The hasObservers check stops repeated taps from stacking observers that would each toast
        // the same result; the one observer is tied to this activity's lifecycle.
        if (!verificationModule.getLiveData().hasObservers()) verificationModule.getLiveData().observe(this, new Observer<WrapBean<String, String>>() {
            @Override
            public void onChanged(WrapBean<String, String> data) {
                if (data != null) {
                    if (data.getCode() == Contains.HTTP_SUCCESS) {
                        ToastUtil.showToastShort(data.getMsg());
                        // The code field becomes editable only after a successful send; a failure
                        // leaves it unchanged.
                        dataBinding.etAuthCode.setEnabled(true);
                    } else {
                        ToastUtil.showToastShort(data.getMsg());
                    }
                } else {
                    ToastUtil.showToastShort(R.string.failed_to_obtain_the_verification_code_procedure);
                }
            }
        });
    }


    /**
     * Builds the login request, binds it to the layout, shows the loading indicator and sends the
     * bound bean; the observer hides the loading indicator whatever the outcome.
     */
    private void doLogin(String userName, String code) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setPhone(userName);
        loginRequestBean.setCode(code);
        loginRequestBean.setRoleId(3);
        dataBinding.setLogData(loginRequestBean);
        showLoading();
        // Registered once, before the first request is issued; later calls reuse the same
        // observer.
        if (!loginModel.getLiveData().hasObservers()) loginModel.getLiveData().observe(this, data -> {
            hideLoading();
            if (data != null) {
                // Success needs both the HTTP success code and isSuccess. The user bean and the
                // typed user id are stored, and finish removes this screen so Back from
                // MainActivity does not return here.
                if (data.getCode() == Contains.HTTP_SUCCESS && data.isSuccess()) {
                    SPUtil.putBean("user_info", "user_info", data.getData());
                    Log.d("login_debug", "doLogin: " + dataBinding.etUserName.getText().toString());
                    // initData and the drop-down popup read this value on the next start.
                    SPUtil.putString("log_cache_file", "user_id", dataBinding.etUserName.getText().toString());
                    ToastUtil.showToastShort(R.string.login_successfully);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    ToastUtil.showToastShort(data.getMsg());
                }
            } else {
                ToastUtil.showToastShort(R.string.logon_failed);
            }
        });
        loginModel.login(dataBinding.getLogData());
    }


    /**
     * Bound to the looper of the thread that constructs the activity, so views may be updated
     * here. Example: countTime starts at 60, and the first tick at once shows 59 plus the unit and
     * disables the button. About 59 seconds later the count hits 0, the timers are cancelled and
     * nulled, countTime returns to 60, and the button is re-enabled with the resend text.
     */
    private final Handler mHandler = new Handler(message -> {
        if (message.what == Contains.HANDLER_MSG_WHAT_10086) {
            countTime--;
            if (countTime <= 0 && mTimer != null && mTimerTask != null) {
                hideLoading();
                mTimerTask.cancel();
                mTimer.cancel();
                mTimerTask = null;
                mTimer = null;
                countTime = 60;
                dataBinding.btnSendAuthCode.setText(R.string.resend_verification_code);
                dataBinding.btnSendAuthCode.setEnabled(true);
                dataBinding.btnSendAuthCode.setBackgroundResource(R.drawable.shape_button_ffffff_7833fe_0_6_6_0_back);
            } else {
                dataBinding.btnSendAuthCode.setText(countTime+getString(R.string.seconds_unit));
                dataBinding.btnSendAuthCode.setEnabled(false);
                dataBinding.btnSendAuthCode.setBackgroundResource(R.drawable.shape_button_ffffff_cccccc_0_6_6_0_back);
            }
        }
        // Returning false lets the Handler fall through to its own handleMessage, which is not
        // overridden here and so does nothing.
        return false;
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more ticks are posted for a destroyed activity, then drops any
        // tick messages already queued.
        if (mTimer != null) {
            mTimer.cancel();
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
        }
        mHandler.removeMessages(Contains.HANDLER_MSG_WHAT_10086);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reacts only when the finger lifts on the user-name field, and only when the field shows
        // a right-hand compound drawable (index 2 of left, top, right, bottom).
        if (v.getId() == dataBinding.etUserName.getId() && event.getAction() == MotionEvent.ACTION_UP) {
            if (dataBinding.etUserName.getCompoundDrawables()[2] != null) {
                if (popupWindow == null) {
                    // The popup lists a single entry, the cached user id; tapping it copies the id
                    // into the field and closes the popup.
                    RecyclerView recyclerView = LayoutInflater.from(this).inflate(R.layout.pop_login, null).findViewById(R.id.recycle);
                    BaseAdapter<ItemPopLoginBinding, String> adapter = new BaseAdapter<ItemPopLoginBinding, String>() {
                        @Override
                        public void bindData(ItemPopLoginBinding binding, List<String> mData, int position) {
                            binding.tvUserId.setText(mData.get(position));
                            binding.tvUserId.setOnClickListener(view -> {
                                dataBinding.etUserName.setText(mData.get(position));
                                popupWindow.dismiss();
                            });
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_pop_login;
                        }
                    };
                    adapter.setData(Collections.singletonList(SPUtil.getString("log_cache_file", "user_id")));
                    recyclerView.setAdapter(adapter);
                    popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(dataBinding.etUserName, 0, 0, Gravity.BOTTOM);
                        // The width is set in a post, after layout, so the popup takes the field's
                        // measured width.
                        dataBinding.etUserName.post( ()-> {
                                popupWindow.setWidth(dataBinding.etUserName.getWidth());
                        });
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }

        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor.
        return false;
    }
    /**
     * Builds the agreement line from the explanatory text followed by two bracketed titles. Each
     * title is a ClickableSpan that opens WebViewActivity with a document address, a title and a
     * type of 0 or 1, and only the second title is colored red.
     */
    private void initAgreeAndPrivacy() {
        // 将说明文字与“《用户授权协议》”“《用户服务协议》”拼接
        String agreeStr = getResources().getString(R.string.this_account_is_automatically_registered_upon_first_login_and_you_have_read_and_agreed);
        SpannableStringBuilder sps = new SpannableStringBuilder();
        sps.append(agreeStr);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(Color.RED);
        SpannableString agreeSps = new SpannableString("《用户授权协议》");
        agreeSps.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.d("login_debug", "onClick: ");
                Intent intent=new Intent(LoginActivity.this,WebViewActivity.class);
                intent.putExtra("url_data","https://pages.appvendor.example/cooperation.html");
                intent.putExtra("name","用户协议");
                intent.putExtra("type",0);
                // Both spans start WebViewActivity for a result, so onActivityResult rereads the
                // agreement flags when that screen closes.
                startActivityForResult(intent,Contains.REQUEST_CODE);
            }
        }, 0, agreeSps.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString privacySps = new SpannableString("《用户服务协议》");
        //给隐私协议名称设置文本颜色
        privacySps.setSpan(foreSpan, 0, privacySps.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //给隐私协议名称设置点击事件
        privacySps.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(LoginActivity.this,WebViewActivity.class);
                intent.putExtra("url_data","https://pages.appvendor.example/privacy.html");
                intent.putExtra("name","用户隐私协议");
                intent.putExtra("type",1);
                startActivityForResult(intent,Contains.REQUEST_CODE);
            }
        }, 0, agreeSps.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //将协议名称和其他文本进行拼接
        sps.append(agreeSps).append(privacySps);

        dataBinding.tvAgree.setText(sps);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        dataBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean privacyAgreed = SPUtil.getBoolean("user_info", "private_is_agress");
        boolean userAgreed = SPUtil.getBoolean("user_info", "user_is_agress");
        Log.d("login_debug", "onCheckedChanged: "+privacyAgreed);
        Log.d("login_debug", "onCheckedChanged: "+userAgreed);
        if (isChecked) {
           if (privacyAgreed&&userAgreed){
               dataBinding.cbAgreed.setChecked(true);
           }else {
               dataBinding.cbAgreed.setChecked(false);
               if (!privacyAgreed){
                   ToastUtil.showToastShort("《用户服务协议》");
               }
               if (!userAgreed){
                   ToastUtil.showToastShort("《用户授权协议》");
               }
           }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean privacyAgreed = SPUtil.getBoolean("user_info", "private_is_agress");
        boolean userAgreed = SPUtil.getBoolean("user_info", "user_is_agress");
        if (privacyAgreed&&userAgreed){
            dataBinding.cbAgreed.setChecked(true);
        }else {
            dataBinding.cbAgreed.setChecked(false);
            if (!privacyAgreed){
                ToastUtil.showToastShort("《用户服务协议》");
            }
            if (!userAgreed){
                ToastUtil.showToastShort("《用户授权协议》");
            }
        }
    }
}
