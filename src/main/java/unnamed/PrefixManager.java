package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.Prefix;

/**
 * The call being placed, the SIM card and dial prefixes it goes out with, and the automatic
 * hang-up countdown shown by the float window.
 */
public class PrefixManager {

    public enum CallState {
        UNANSWERED_HANGUP, ANSWERED_HANGUP
    }

    public interface TimerListener {
        void onTick(CallState state, int time);

        void onReset();

        void onStateChanged(CallState state);
    }

    public static PrefixManager instance;

    public DialEvent current;
    public List<Prefix> sim1Prefixes;
    public List<Prefix> sim2Prefixes;
    /** Next prefix position per SIM; prefixes are used in turn. */
    public int sim1Index;
    public int sim2Index;
    /** SIM used by the last call, for the switch mode. */
    public int lastSim = 2;

    public List<TimerListener> listeners = new ArrayList<>();
    public CountdownTimer timer;
    public CallState timerState;

    public static synchronized PrefixManager getInstance() {
        if (instance == null) {
            instance = new PrefixManager();
        }
        return instance;
    }

    public PrefixManager() {
        sim1Prefixes = readPrefixes("sim1_prefixes");
        sim2Prefixes = readPrefixes("sim2_prefixes");
    }

    public DialEvent getCurrent() {
        return current;
    }

    public void setCurrent(DialEvent event) {
        current = event;
    }

    public void setRequest(DialEvent request) {
        current = request;
    }

    /** 0 follow the system, 1 SIM1, 2 SIM2, 3 switch between both on every call. */
    public int getCardMode() {
        return PreferenceUtils.getInt("card_mode", 0);
    }

    public void setCardMode(int mode) {
        PreferenceUtils.putInt("card_mode", mode);
    }

    public List<Prefix> getSim1Prefixes() {
        return sim1Prefixes;
    }

    public List<Prefix> getSim2Prefixes() {
        return sim2Prefixes;
    }

    public Prefix addSim1Prefix(String content) {
        return addPrefix(sim1Prefixes, "sim1_prefixes", content, 1);
    }

    public Prefix addSim2Prefix(String content) {
        return addPrefix(sim2Prefixes, "sim2_prefixes", content, 2);
    }

    public void removeSim1Prefix(Prefix prefix) {
        removePrefix(sim1Prefixes, "sim1_prefixes", prefix);
    }

    public void removeSim2Prefix(Prefix prefix) {
        removePrefix(sim2Prefixes, "sim2_prefixes", prefix);
    }

    /**
     * An empty text or one already in the list adds nothing and gives null.
     */
    public final Prefix addPrefix(List<Prefix> list, String key, String content, int sim) {
        if (content == null || TextUtils.isEmpty(content.trim())) {
            return null;
        }
        content = content.trim();
        for (Prefix prefix : list) {
            if (content.equals(prefix.getContent())) {
                return null;
            }
        }
        Prefix prefix = new Prefix(System.currentTimeMillis(), content, sim);
        list.add(prefix);
        PreferenceUtils.putString(key, new Gson().toJson(list));
        return prefix;
    }

    public final void removePrefix(List<Prefix> list, String key, Prefix prefix) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(prefix.getId())) {
                list.remove(i);
                break;
            }
        }
        PreferenceUtils.putString(key, new Gson().toJson(list));
    }

    public final List<Prefix> readPrefixes(String key) {
        String json = PreferenceUtils.getString(key);
        List<Prefix> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<Prefix>>() {
            }.getType());
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The SIM this call goes out on: 0 lets the system choose.
     */
    public final int nextSim() {
        switch (getCardMode()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                lastSim = lastSim == 1 ? 2 : 1;
                return lastSim;
            default:
                return 0;
        }
    }

    /**
     * The prefix for this call, taken in turn from the SIM's list (SIM1's list when the system
     * chooses the card).
     */
    public final String nextPrefix(int sim) {
        List<Prefix> list = sim == 2 ? sim2Prefixes : sim1Prefixes;
        if (list.isEmpty()) {
            return "";
        }
        if (sim == 2) {
            return list.get(sim2Index++ % list.size()).getContent();
        }
        return list.get(sim1Index++ % list.size()).getContent();
    }

    /**
     * ACTION_CALL for the number with the SIM card and prefix the settings choose.
     */
    @SuppressLint("MissingPermission")
    public Intent buildIntent(String number) {
        int sim = nextSim();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + nextPrefix(sim) + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (sim == 0) {
            return intent;
        }
        Context context = ToastUtils.getContext();
        try {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> handles = telecomManager.getCallCapablePhoneAccounts();
            if (handles.size() >= sim) {
                intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handles.get(sim - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The second card-choice method: the slot extras some system dialers read instead.
        if (PreferenceUtils.getInt("dial_mode_method", 0) == 1) {
            intent.putExtra("com.android.phone.extra.slot", sim - 1);
            intent.putExtra("slot", sim - 1);
            intent.putExtra("simSlot", sim - 1);
        }
        return intent;
    }

    public void addListener(TimerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TimerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts the hang-up countdown; when it runs out the call is hung up.
     */
    public void startTimer(final CallState state, int seconds) {
        if (timerState != null && timerState != state) {
            for (TimerListener listener : new ArrayList<>(listeners)) {
                listener.onStateChanged(state);
            }
        }
        timerState = state;
        if (timer == null) {
            timer = new CountdownTimer(new CountdownTimer.Listener() {
                @Override
                public void onTick(int secondsUntilFinished) {
                    for (TimerListener listener : new ArrayList<>(listeners)) {
                        listener.onTick(timerState, secondsUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    dismiss();
                    new CallActionHelper().sendAction(CallActionHelper.ACTION_HANGUP);
                }
            });
        }
        timer.start(seconds);
    }

    /**
     * Stops the countdown without hanging up.
     */
    public void dismiss() {
        if (timer != null) {
            timer.stop();
        }
        timerState = null;
        for (TimerListener listener : new ArrayList<>(listeners)) {
            listener.onReset();
        }
    }
}
