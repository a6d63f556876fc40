package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.base.MAppliction;
import org.yy.dial.bean.Notification;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.custom.CustomDetailActivity;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.api.bean.User;

/**
 * To-do rows: time and content with a remove button that hands the row to the callback. In
 * selection mode (the list of every customer's to-dos) a tap on a row opens its customer, behind the
 * customer list's login and VIP check.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    public List<Notification> notifications;
    public Callback3 removeListener;
    public boolean selectionMode = false;

    /**
     * Keeps the list it is given; refresh() redraws after the caller changed it.
     */
    public NotificationAdapter(List<Notification> notifications, Callback3 removeListener) {
        this.notifications = notifications;
        this.removeListener = removeListener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        holder.bind(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications == null ? 0 : notifications.size();
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        public ItemNotificationBinding binding;
        public Notification notification;

        @SuppressWarnings("unchecked")
        public NotificationHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnReduce.setOnClickListener(v -> {
                if (removeListener != null) {
                    removeListener.onResult(notification);
                }
            });
            binding.getRoot().setOnClickListener(v -> {
                if (selectionMode && isLoginValid(v.getContext())) {
                    CustomDetailActivity.start(v.getContext(), notification.getCustomId());
                }
            });
        }

        /** The customer list's gate: no user goes to login, an expired one to purchase. */
        public final boolean isLoginValid(Context context) {
            User user = MAppliction.currentUser;
            if (user == null) {
                context.startActivity(new Intent(context, LoginActivity.class));
                ToastUtils.show(R.string.login_first);
                return false;
            }
            if (user.expire) {
                context.startActivity(new Intent(context, BuyActivity.class));
                ToastUtils.show(R.string.buy_first);
                return false;
            }
            return true;
        }

        public void bind(Notification notification) {
            this.notification = notification;
            binding.tvTime.setText(TimeFormatter.format(notification.getTime(), "yyyy-MM-dd HH:mm"));
            binding.tvContent.setText(notification.getContent());
        }
    }
}
