/*
 * Drives the first registration screen. It binds the layout to an activity-scoped CommonViewModel,
 * fetches an identity token on start, checks fields as focus moves, sends a verification code with
 * a resend countdown, and on successful registration swaps in AuthenticateFragment. EventHandler
 * is bound into the layout and holds the click, focus and span callbacks, reading the fragment's
 * binding, view model and timer state. The countdown runs as a TimerTask on a background Timer and
 * posts to the view model's countdown LiveData, which the fragment observes to relabel the send
 * button. While countdownTask is non-null a countdown is in progress and further sends are
 * ignored.
 */
package com.bribetor.loginmodule.new_register.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.loginmodule.R;
import com.bribetor.loginmodule.databinding.LoginFragmentRegisterBinding;
import com.bribetor.loginmodule.new_register.http.IdentityServer;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册
 */
public class RegisterFragment extends Fragment {

    private LoginFragmentRegisterBinding binding;
    private EventHandler handler;
    private CommonViewModel vm;

    /**
     * Volatile because it is cleared on the Timer thread when the countdown ends, and read and
     * cleared on the main thread. Non-null means a countdown is scheduled.
     */
    private volatile TimerTask countdownTask;
    /**
     * A single Timer, and so a single background thread, for the fragment's life. It is cancelled
     * in onDestroy, after which it can schedule nothing more.
     */
    private final Timer timer = new Timer();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);   //取消全屏

        binding = LoginFragmentRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, not the fragment, so the form model, token and countdown can be
        // shared with other fragments in the same activity and outlive this fragment's
        // replacement.
        vm = ViewModelProviders.of(requireActivity()).get(CommonViewModel.class);
        binding.setVm(vm);
        // The handler must exist before setProtocol runs, because the protocol span is one of its
        // fields.
        handler = new EventHandler();
        binding.setHandler(handler);
        binding.navBar.setOnLeftBtnClickListener(handler::onNavBackClick);
        // The fragment is the lifecycle owner, so updates stop reaching the observer once the
        // fragment is destroyed.
        vm.getCountdown().observe(this, countdownObserver);

        //协议
        setProtocol();
        //获取access token
        vm.requestIdentityToken();
    }

    private Observer<Integer> countdownObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            // Null (before any countdown) and 0 (when one ends or a send fails) both restore the
            // send label. Any other value n shows the seconds left, e.g. 12 gives "12 秒后可重发".
            binding.sendView.setText((integer == null || integer == 0) ? "发送验证码" : String.format(Locale.CHINA, "%d 秒后可重发", integer));
        }
    };

    ProtocolDialog mProtocolDialog;

    private void setProtocol() {
        SpannableString protocol = new SpannableString("注册即视为同意《用户协议》");
        // Indices 7 to 13 cover the bracketed title 《用户协议》, the last six characters of the
        // 13-character string. LinkMovementMethod is what lets the span receive taps.
        protocol.setSpan(handler.onProtocolClick, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolView.setText(protocol);
    }

    /**
     * 计时器
     */
    private TimerTask getCountdownTask() {
        // Reuses the pending task if there is one. A fresh task is built after each finished or
        // cancelled countdown, because a Timer rejects a TimerTask that was already scheduled or
        // cancelled.
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick reads the current value and treats null or 0 as a new start at 30.
                    // So the first tick posts 29, and later ticks count down by one each second
                    // until 0, about 29 seconds later.
                    Integer i = vm.getCountdown().getValue();
                    if (i == null || i == 0) {
                        i = 30;
                    }
                    i--;
                    // postValue rather than setValue, because this runs on the Timer's background
                    // thread.
                    vm.getCountdown().postValue(i);
                    // Reaching 0 cancels the task and clears the field, which lets onSendClick
                    // start a new send.
                    if (i == 0) {
                        this.cancel();
                        countdownTask = null;
                    }
                }
            };
        }
        return countdownTask;
    }

    @Override
    public void onDestroy() {
        // Stops any running countdown and then the Timer thread itself, so no tick posts to the
        // view model after the fragment is gone.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        timer.cancel();
        super.onDestroy();
    }

    private void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public class EventHandler {

        /**
         * Styled link for the agreement title. One lazily created ProtocolDialog is reused, and
         * the isAdded check stops a second show while it is already attached.
         */
        ClickableSpan onProtocolClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mProtocolDialog == null) {
                    mProtocolDialog = new ProtocolDialog();
                }

                if (!mProtocolDialog.isAdded()) {
                    mProtocolDialog.show(requireFragmentManager(), null);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Because super is not called, the default link colour and underline are replaced
                // by the app's red text on the login background colour.
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.app_red));//设置颜色
                ds.bgColor = ContextCompat.getColor(requireContext(), R.color.login_bg_color);//设置背景颜色
            }
        };

        /**
         * Bound only to the form's EditTexts, since the view is cast without a check. Gaining
         * focus on a field with no error is skipped. Losing focus, or focusing a field that
         * already shows an error, re-runs that field's view-model check and sets its message as
         * the error.
         */
        public void onFocusChange(View view, boolean hasFocus) {
            EditText v = (EditText) view;
            if (hasFocus && TextUtils.isEmpty(v.getError())) {
                //有焦点且无错误提示则不检查
                return;
            }
            if (view.equals(binding.phoneView)) {
                v.setError(vm.checkPhone());
            } else if (view.equals(binding.codeView)) {
                v.setError(vm.checkCode());
            } else if (view.equals(binding.usernameView)) {
                v.setError(vm.checkUsername());
            } else if (view.equals(binding.pwdView)) {
                v.setError(vm.checkPwd());
            } else if (view.equals(binding.confirmView)) {
                v.setError(vm.checkPwdConfirm());
            }
        }

        public void onSendClick() {
            //防爆点击
            if (countdownTask != null) return;
            // Only a valid phone starts a send. The countdown is scheduled before the request,
            // with its first tick at once and then every second, so repeat taps are ignored while
            // the request is in flight.
            String msg = vm.checkPhone();
            if (TextUtils.isEmpty(msg)) {
                timer.schedule(getCountdownTask(), 0, 1000);
                IdentityServer.sendCode(vm.getIdentityToken(), vm.getModel().getPhone())
                        .subscribe(new SimpleObserver<String>() {
                            @Override
                            public void onNext(String response) {
                                JSONObject json = JSON.parseObject(response);
                                if (json.getBoolean("success")) {
                                    toast("发送成功，请注意查收");
                                } else {
                                    toast(json.getString("message"));
                                    // A rejected send resets the label to 0 and cancels the
                                    // countdown, so the user can retry at once.
                                    vm.getCountdown().setValue(0);
                                    if (countdownTask != null) {
                                        countdownTask.cancel();
                                        countdownTask = null;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                toast("发送失败");
                                // Same reset as for a rejected response, here for a failed
                                // request.
                                vm.getCountdown().setValue(0);
                                if (countdownTask != null) {
                                    countdownTask.cancel();
                                    countdownTask = null;
                                }
                            }
                        });
            } else {
                toast(msg);
            }
        }

        public void onNextClick() {
            // Runs every step-one check in order and registers only when none returns a message.
            // The token is still null if requestIdentityToken has not yet been answered.
            String msg = vm.checkStepOne();
            if (TextUtils.isEmpty(msg)) {
                IdentityServer.register(vm.getIdentityToken(), vm.getModel().getPhone(), vm.getModel().getCode()
                        , vm.getModel().getUsername(), vm.getModel().getPwd())
                        .subscribe(new SimpleObserver<String>() {
                            @Override
                            public void onNext(String response) {
                                JSONObject json = JSON.parseObject(response);
                                // On success, AuthenticateFragment replaces this screen in the
                                // activity's content view and the change is pushed onto the back
                                // stack under "fs", so Back returns here. commitAllowingStateLoss
                                // commits even after the activity state was saved, at the cost of
                                // the change being lost on restore.
                                if (json.getBoolean("success")) {
                                    //下一步
                                    requireFragmentManager().beginTransaction()
                                            .replace(android.R.id.content, new AuthenticateFragment())
                                            .addToBackStack("fs")
                                            .commitAllowingStateLoss();
                                } else {
                                    toast(json.getString("message"));
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                toast("注册失败");
                            }
                        });
            } else {
                toast(msg);
            }
        }

        public void onRightIconClick(View view) {
            // Each eye icon toggles only the password field it belongs to.
            if (view.equals(binding.pwdViewShow)) {
                updatePwdShow(binding.pwdView, binding.pwdViewShow);
            } else if (view.equals(binding.confirmViewShow)) {
                updatePwdShow(binding.confirmView, binding.confirmViewShow);
            }
        }

        private void updatePwdShow(AppCompatEditText editText, AppCompatImageView icon) {
            // The icon's tag holds the state. "100" means the text is shown, so the tap hides it
            // and stores "101". Any other tag, including an unset one, shows the text and stores
            // "100".
            if (TextUtils.equals(String.valueOf(icon.getTag()), "100")) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                icon.setImageResource(R.drawable.login_psd_hide);
                icon.setTag("101");
            } else {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                icon.setImageResource(R.drawable.login_psd_show);
                icon.setTag("100");
            }
            // Keeps the cursor at the end of the text after the display switch.
            editText.setSelection(editText.getText().length()); //设置光标位置
        }

        /**
         * Back in the nav bar finishes the whole activity rather than popping a fragment.
         */
        void onNavBackClick(View v) {
            requireActivity().finish();
        }
    }
}
