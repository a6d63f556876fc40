/*
 * Shows the signed-in user's profile and lets them change nickname, phone or password, log out, or
 * delete the account. On creation it registers with the default EventBus and asks UserPresenter to
 * load the user; userCallback fills the views and caches the result in MAppliction.currentUser.
 * Edits go through InputDialog, are checked locally, and are sent as a ModifyBody with no
 * callback. handleModifyEvent then copies any non-empty returned fields into the views and the
 * cached user. The loading indicator is shown before each request and dismissed in the matching
 * callback or event handler.
 */
package org.yy.dial.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.egn.dial.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.login.api.bean.ModifyBody;
import org.yy.dial.login.api.bean.User;

import unnamed.AvatarLoader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.Callback3;
import unnamed.InputDialog;
import unnamed.LoginEvent;
import unnamed.ModifyEvent;
import unnamed.Navigator;
import unnamed.PreferenceUtils;
import unnamed.PhoneValidator;
import unnamed.SearchCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.UserInfoBinding;
import unnamed.UserPresenter;

public class UserInfoActivity extends BaseActivity {

    /**
     * Each dialog is kept in a field so that reopening it first dismisses a copy still showing,
     * and so its callback can dismiss the dialog that is currently assigned.
     */
    public InputDialog nicknameDialog;
    public InputDialog phoneDialog;
    public InputDialog passwordDialog;
    public UserPresenter userPresenter;
    /**
     * Success caches the loaded user globally after drawing it; failure falls back to whatever
     * user is already cached in MAppliction.currentUser.
     */
    public SearchCallback<User> userCallback = new SearchCallback<User>() {
        @Override
        public void onSuccess(User user) {
            dismissLoading();
            showUserInfo(user);
            MAppliction.currentUser = user;
        }

        @Override
        public void onError(String msg) {
            dismissLoading();
            ToastUtils.show(msg);
            showUserInfo(MAppliction.currentUser);
        }
    };

    public UserInfoBinding binding;

    /**
     * Fills every profile view from the given user. The expiry text has three cases, checked in
     * order: expire, then forever, then a formatted expire_time.
     */
    public final void showUserInfo(User user) {

        binding.tvContentNickName.setText(user.nickname);
        binding.tvContentId.setText(user.userId);
        binding.tvPhone.setText(user.phone);
        AvatarLoader.load(binding.avatarImage, user.avatar);

        // expire is checked before forever, so a user with both flags set shows the out-of-time
        // text.
        if (user.expire) {
            binding.tvContentExpire.setText(R.string.user_erxpire_out_of_time);
        } else if (user.forever) {
            binding.tvContentExpire.setText(R.string.vip_expired_time_forever);
        } else {
            // The expire time comes as a UTC timestamp; show only its date, or the raw text if it can't be parsed
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            parser.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                // A failed parse or a null expire_time lands in the catch and shows the raw string
                // instead.
                Date expireDate = parser.parse(user.expire_time);
                binding.tvContentExpire.setText(sdf.format(expireDate));
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvContentExpire.setText(user.expire_time);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Account deletion needs confirmation in an AlertDialog; only a successful delete call
        // leads to logout, and a failure just shows a generic fail toast.
        binding.tvDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(UserInfoActivity.this)
                        .setTitle(R.string.warning_delete_account)
                        .setMessage(R.string.delete_account_tip)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showLoading();
                                // A raw SearchCallback is used because the returned data is
                                // ignored.
                                userPresenter.deleteAccount(new SearchCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        dismissLoading();

                                        logout();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        dismissLoading();
                                        ToastUtils.show(R.string.fail);
                                    }
                                });
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Nickname edit: the dialog is prefilled with the cached nickname, and input must be
        // non-empty and at most 20 characters; for example, 21 characters is rejected with a toast
        // and the dialog stays open.
        binding.layoutNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nicknameDialog != null && nicknameDialog.isShowing()) {
                    nicknameDialog.dismiss();
                }
                nicknameDialog = new InputDialog(UserInfoActivity.this, R.string.modify_nickname, new Callback3<String>() {
                    @Override
                    public void onResult(String nickname) {
                        if (TextUtils.isEmpty(nickname)) {
                            ToastUtils.show(R.string.nickname_should_not_empty);
                            return;
                        }
                        if (nickname.length() > 20) {
                            ToastUtils.show(R.string.nickname_should_less);
                            return;
                        }
                        // The loading indicator shown here is dismissed only in handleModifyEvent,
                        // because modifyUser takes no callback.
                        showLoading();
                        ModifyBody body = new ModifyBody();
                        body.nickName = nickname;
                        // Only nickName and userId are set, so the other ModifyBody fields stay
                        // null in this request.
                        body.userId = MAppliction.currentUser.userId;
                        userPresenter.modifyUser(body);
                        // Dismissing via the field works because the field holds the dialog whose
                        // callback is running.
                        nicknameDialog.dismiss();
                    }
                }, MAppliction.currentUser.nickname);
                nicknameDialog.setHint(R.string.hint_user_name);
                nicknameDialog.show();
            }
        });


        // Phone edit follows the same flow as the nickname edit, but it validates with
        // PhoneValidator.PHONE_PATTERN; find() accepts input that merely contains a match
        // somewhere unless the pattern is anchored.
        binding.layoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneDialog != null && phoneDialog.isShowing()) {
                    phoneDialog.dismiss();
                }
                phoneDialog = new InputDialog(UserInfoActivity.this, R.string.modify_phone, new Callback3<String>() {
                    @Override
                    public void onResult(String result) {
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.show(R.string.register_phone_not_empty);
                            return;
                        }
                        if (!PhoneValidator.PHONE_PATTERN.matcher(result).find()) {
                            ToastUtils.show(R.string.phone_not_right);
                            return;
                        }
                        showLoading();
                        ModifyBody body = new ModifyBody();
                        body.phone = result;
                        body.userId = MAppliction.currentUser.userId;
                        userPresenter.modifyUser(body);
                        phoneDialog.dismiss();
                    }
                }, MAppliction.currentUser.phone);
                phoneDialog.setHint(R.string.input_phone);
                phoneDialog.show();
            }
        });

        // Password edit is created without a prefill value and checks only that the input is
        // non-empty before sending pwd.
        binding.layoutPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordDialog != null && passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }

                passwordDialog = new InputDialog(UserInfoActivity.this, R.string.modify_pwd, new Callback3<String>() {
                    @Override
                    public void onResult(String result) {
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.show(R.string.pwd_not_empty);
                            return;
                        }
                        showLoading();
                        ModifyBody body = new ModifyBody();
                        body.pwd = result;
                        body.userId = MAppliction.currentUser.userId;
                        userPresenter.modifyUser(body);
                        passwordDialog.dismiss();
                    }
                });
                passwordDialog.setHint(R.string.input_pwd);
                passwordDialog.show();
            }
        });

        // Logout also asks for confirmation; both dialogs simply dismiss on cancel.
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(UserInfoActivity.this)
                        .setTitle(R.string.logout)
                        .setMessage(R.string.make_sure_logout)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                logout();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // Tapping the user id passes the cached userId to Navigator.openUser.
        binding.tvContentId.setOnClickListener(v -> Navigator.openUser(UserInfoActivity.this, MAppliction.currentUser.userId));

        // The presenter is assigned here, after the listeners are attached. This is still in time
        // because clicks are handled on the main thread only after onCreate returns.
        userPresenter = new UserPresenter();
        // Registration comes before the load request so modify events posted from now on reach
        // handleModifyEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        showLoading();
        userPresenter.loadUser(userCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the in-memory token and user, overwrites the stored user_token with an empty string,
     * and posts LoginEvent(1) so subscribers can react before this screen closes.
     */
    public final void logout() {
        MAppliction.userToken = null;
        MAppliction.currentUser = null;
        PreferenceUtils.putString("user_token", "");
        EventBus.getDefault().post(new LoginEvent(1));
        finish();
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleModifyEvent(ModifyEvent event) {
        // Only events of type 4 carry the modified user's fields
        if (event.type == 4) {
            // Only non-empty fields are applied, so a nickname-only change leaves the shown phone
            // and avatar untouched. Each field updates both the view and the cached user.
            if (!TextUtils.isEmpty(event.user.avatar)) {
                AvatarLoader.load(binding.avatarImage, event.user.avatar);
                MAppliction.currentUser.avatar = event.user.avatar;
            }

            if (!TextUtils.isEmpty(event.user.nickname)) {
                binding.tvContentNickName.setText(event.user.nickname);
                MAppliction.currentUser.nickname = event.user.nickname;
            }
            if (!TextUtils.isEmpty(event.user.phone)) {
                binding.tvPhone.setText(event.user.phone);
                MAppliction.currentUser.phone = event.user.phone;
            }
            ToastUtils.show(R.string.modify_success);
        }
        // Loading is dismissed for every event type, not only type 4.
        dismissLoading();
    }
}
