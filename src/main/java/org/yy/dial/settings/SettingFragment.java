/*
 * Builds the settings tab: a header that shows the logged-in user or a login prompt, plus buttons
 * that open other screens, dialogs or web pages. Most actions first check PrivacyDialog and show
 * it instead of going on until the user agrees. Some actions also need MAppliction.currentUser, or
 * a user whose plan has not expired, and send the user to login or purchase otherwise. The header
 * is redrawn from MAppliction.currentUser in onResume and from EventBus events (auth, login,
 * cloud, profile change, purchase) received on the main thread while the fragment is registered,
 * from onCreateView until onDestroy.
 */
package org.yy.dial.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.egn.dial.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.yy.dial.base.BaseFragment;
import org.yy.dial.base.MAppliction;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.buy.api.bean.BuyResult;
import org.yy.dial.cloud.CloudActivity;
import org.yy.dial.cloud.CloudDesActivity;
import org.yy.dial.cloud.api.bean.Cloud;
import org.yy.dial.fl.FloatSettingActivity;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.UserInfoActivity;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.message.MsgSettingActivity;
import org.yy.dial.web.WebActivity;

import unnamed.Analytics2;
import unnamed.AuthEvent;
import unnamed.AvatarLoader;
import unnamed.CloudEvent;
import unnamed.CustomerServiceDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.FragmentSettingsBinding;
import unnamed.LogUtils;
import unnamed.LoginEvent;
import unnamed.ModifyEvent;
import unnamed.PreferenceUtils;
import unnamed.PrivacyDialog;
import unnamed.SharePopup;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class SettingFragment extends BaseFragment {

    public FragmentSettingsBinding binding;
    /**
     * Built on the first share and reused after that, so the name, summary and link it got then
     * stay in use.
     */
    public SharePopup sharePopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        binding.titleBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Privacy gate used by most buttons here: until the user agrees, a click only
                // shows the privacy dialog. The header then opens login when nobody is logged in,
                // and the user info screen otherwise.
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), null);
                } else {
                    if (MAppliction.currentUser == null) {
                        goToLogin();
                        Analytics2.getInstance().trackEvent("登录");
                    } else {
                        startActivity(new Intent(requireContext(), UserInfoActivity.class));
                        Analytics2.getInstance().trackEvent("用户信息");
                    }
                }
            }
        });
        binding.btnFloat.setOnClickListener((View v) -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
            } else {
                startActivity(new Intent(requireContext(), FloatSettingActivity.class));
                Analytics2.getInstance().trackEvent("悬浮窗");
            }
        });
        // Both buy buttons run buyVip, so they keep the same gate and login rules.
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyVip();
            }
        });
        binding.btnHelp.setOnClickListener((View v) -> {
            WebActivity.start(requireContext(), "https://dial.example/usage");
            Analytics2.getInstance().trackEvent(getString(R.string.help));
        });
        binding.btnUi.setOnClickListener((View v) -> {
            startActivity(new Intent(requireContext(), UISettingActivity.class));
            Analytics2.getInstance().trackEvent(getString(R.string.ui_setting));
        });
        binding.btnBuyOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyVip();
            }
        });
        binding.btnDialSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), DialSettingActivity.class));
                Analytics2.getInstance().trackEvent(getString(R.string.dial_setting));
            }
        });
        binding.btnAccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), null);
                } else {
                    // isVipValid opens login or purchase itself when it fails, so this handler
                    // only has to stop here.
                    if (!isVipValid()) {
                        return;
                    }
                    startActivity(new Intent(requireContext(), AccessSettingActivity.class));
                    Analytics2.getInstance().trackEvent(getString(R.string.accessibility));
                }
            }
        });
        binding.btnCloud.setOnClickListener((View v) -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
            } else if (MAppliction.currentUser != null) {
                // A logged-in user with no cloud record is sent to the description page; one with
                // a record opens the cloud space itself.
                if (MAppliction.currentUser.cloud == null) {
                    startActivity(new Intent(requireContext(), CloudDesActivity.class));
                } else {
                    startActivity(new Intent(requireContext(), CloudActivity.class));
                }
            } else {
                goToLogin();
            }
        });
        binding.btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), MsgSettingActivity.class));
                Analytics2.getInstance().trackEvent(getString(R.string.msg_setting));
            }
        });
        binding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store listing for this app's package. With no app to handle the market
                // scheme, startActivity throws, and a toast is shown instead.
                try {
                    Uri uri = Uri.parse("market://details?id=" + ToastUtils.getAppPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(R.string.no_market_tip);
                    e.printStackTrace();
                }
                // The flag and the analytics event are recorded after either branch, whether or
                // not the store opened.
                PreferenceUtils.put("to_market", "complete");
                Analytics2.getInstance().trackEvent(getString(R.string.rate_support));
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), null);
                } else {
                    showSharePopup();
                    Analytics2.getInstance().trackEvent(getString(R.string.share_app));
                }
            }
        });
        binding.btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), AboutActivity.class));
                Analytics2.getInstance().trackEvent(getString(R.string.about));
            }
        });
        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(requireContext(), "https://dial.example/privacy?channel=huawei");
                Analytics2.getInstance().trackEvent(getString(R.string.privacy_text));
            }
        });
        binding.btnContact.setOnClickListener((View v) -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
            } else {
                new CustomerServiceDialog(requireContext()).show();
                Analytics2.getInstance().trackEvent(getString(R.string.contact_service));
            }
        });
        // Needed for the @Subscribe handlers below. It is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    /**
     * Once privacy is agreed, the event is tracked for logged-in and logged-out users alike. Only
     * a logged-in user reaches the purchase screen; others are sent to login with a toast.
     */
    public final void buyVip() {
        if (!PrivacyDialog.getInstance().isAgreed()) {
            PrivacyDialog.getInstance().show(requireContext(), null);
        } else {
            if (MAppliction.currentUser == null) {
                goToLogin();
                ToastUtils.show(R.string.login_first);
            } else {
                startActivity(new Intent(requireContext(), BuyActivity.class));
            }
            Analytics2.getInstance().trackEvent(getString(R.string.buy_vip));
        }
    }

    /**
     * Returns true only for a logged-in user whose expire flag is false. Otherwise it opens login
     * (no user) or purchase (expired), shows the matching toast and returns false.
     */
    public final boolean isVipValid() {
        User user = MAppliction.currentUser;
        if (user == null) {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            ToastUtils.show(R.string.login_first);
            return false;
        }
        if (user.expire) {
            startActivity(new Intent(requireContext(), BuyActivity.class));
            ToastUtils.show(R.string.buy_first);
            return false;
        }
        return true;
    }

    public final void goToLogin() {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * The popup is anchored to the bottom of the host activity's decor view, with no offset.
     */
    public final void showSharePopup() {
        String appName = getString(R.string.app_name);
        String summary = getString(R.string.slogen);
        if (sharePopup == null) {
            sharePopup = new SharePopup(requireContext(), appName, summary, "https://dial.example/star");
        }
        sharePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAuth(AuthEvent event) {
        if (event.type == 0) {
            updateUserView(event.user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogin(LoginEvent event) {
        LogUtils.d("handleLogin " + event.type);
        // 0 shows the event's user, 1 clears the user view
        switch (event.type) {
            case 0:
                updateUserView(event.user);
                break;
            case 1:
                updateUserView(null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloudEvent(CloudEvent event) {
        updateCloudView(event.cloud);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleModifyEvent(ModifyEvent event) {
        // type 4 carries a changed nickname
        switch (event.type) {
            case 4:
                // An empty or null nickname leaves the shown name unchanged.
                if (!TextUtils.isEmpty(event.user.nickname)) {
                    binding.tvUserName.setText(event.user.nickname);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBuyEvent(BuyResult event) {
        updateUserView(MAppliction.currentUser);
    }

    /**
     * Redraws every part of the header from one user; with null, it resets each field to the
     * logged-out defaults and hides the VIP badge.
     */
    public final void updateUserView(User user) {
        if (user == null) {
            binding.tvUserName.setText(R.string.login_or_register);
            binding.ivAvatar.setImageResource(R.drawable.avatar_default);
            binding.tvUserDes.setText(R.string.vip_out_of_expired_time);
            binding.tvCloudDes.setText(R.string.cloud_des);
            binding.tvCloudOpen.setText(R.string.get_more);

            binding.btnBuy.setText(R.string.buy_vip);
            binding.ivVip.setVisibility(View.GONE);
            return;
        }
        binding.ivVip.setVisibility(View.VISIBLE);
        updateCloudView(user.cloud);
        AvatarLoader.load(binding.ivAvatar, user.avatar);
        binding.tvUserName.setText(user.nickname);
        // The VIP badge stays visible for any logged-in user; its selected state marks whether the
        // plan is active, and the buy button reads "renew" only then.
        if (user.expire) {
            binding.ivVip.setSelected(false);
            binding.tvUserDes.setText(R.string.vip_out_of_expired_time);
            binding.btnBuy.setText(R.string.buy_vip);
        } else {
            binding.ivVip.setSelected(true);
            binding.btnBuy.setText(R.string.continue_vip);
            if (user.forever) {
                binding.tvUserDes.setText(R.string.vip_expired_time_forever);
            } else {
                // expire_time is parsed as an ISO style UTC timestamp with milliseconds and a
                // trailing Z, then shown as year/month/day in the device's default time zone. A
                // time late in the GMT day can therefore show as the next date on a device east of
                // GMT.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                parser.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    Date date = parser.parse(user.expire_time);
                    binding.tvUserDes.setText(String.format(getString(R.string.vip_expired_time), sdf.format(date)));
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.tvUserDes.setText(String.format(getString(R.string.vip_expired_time), user.expire_time));
                }
            }
        }
    }

    public final void updateCloudView(Cloud cloud) {
        // Only the label changes: "get more" when there is no cloud record, "enter space" when
        // there is one.
        if (cloud == null) {
            binding.tvCloudOpen.setText(R.string.get_more);
        } else {
            binding.tvCloudOpen.setText(R.string.enter_space);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so events stop arriving once the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Redraws the header each time the tab comes back, which picks up changes made on screens
        // opened from here, such as login or purchase.
        super.onResume();
        LogUtils.d("onResume");
        updateUserView(MAppliction.currentUser);
    }
}
