/*
 * Shows a list of goods the user can buy and takes them through paying for the selected one,
 * either by an in-app WeChat payment request or by a QR code shown in a dialog. BuyRep does the
 * network work. Each path creates an order, stores its id in LastOrderCache and later asks BuyRep
 * for the order's pay status. A paid result sets MAppliction.currentUser, posts the BuyResult on
 * the EventBus, clears the stored order id and closes the screen. Because onCreate checks the
 * stored id on every start, a payment whose result never arrived can still be finished on a later
 * visit.
 */
package org.yy.dial.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.buy.api.bean.BuyResult;
import org.yy.dial.buy.api.bean.Goods;
import org.yy.dial.buy.api.bean.LastOrder;
import org.yy.dial.buy.api.bean.Order;
import org.yy.dial.buy.api.bean.Qrcode;
import org.yy.dial.web.WebActivity;

import unnamed.ActivityBuyBinding;
import unnamed.BuyRep;
import unnamed.Callback3;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.GoodsAdapter;
import unnamed.LastOrderCache;
import unnamed.LoadingCallback;
import unnamed.PayResultEvent;
import unnamed.QrcodeDialog;
import unnamed.SearchCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.WeChatApiHolder;

public class BuyActivity extends BaseActivity{
    private BuyRep buyRep;
    private ActivityBuyBinding binding;
    private GoodsAdapter goodsAdapter;
    /**
     * Holds the id of the last order sent to payment. It is cleared only after a pay status check
     * reports the order paid, so an unpaid or unchecked order is checked again the next time the
     * screen opens.
     */
    private LastOrderCache lastOrderStore = new LastOrderCache();

    /**
     * Set only by the WeChat path. handlePayResult reads it, so a QR code order never triggers a
     * check through that event.
     */
    private Order order; // 最新的订单

    private LoadService loadService;
    /**
     * The QR code dialog calls this back, and the pay status of that code's order is then queried.
     */
    private Callback3<Qrcode> qrcodeCallback = new Callback3<Qrcode>() {
        @Override
        public void onResult(Qrcode qrcode) {
            queryPayResult(qrcode.orderId);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Wraps the whole screen in LoadSir states. Tapping the error state loads the goods again.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadGoods();
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnProtocol.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebActivity.start(BuyActivity.this, "https://app-host.example/vip/protocol?channel=huawei");
            }
        });
        // The two payment rows act as a radio pair: each click selects its own row and icon and
        // clears the other. The pay button reads the icon's selected flag.
        binding.btnQrcode.setOnClickListener(v -> {
            binding.ivChooseQrcode.setSelected(true);
            binding.btnQrcode.setSelected(true);

            binding.ivChooseWechat.setSelected(false);
            binding.btnMethodWechat.setSelected(false);
        });
        binding.btnMethodWechat.setOnClickListener(v -> {
            binding.ivChooseQrcode.setSelected(false);
            binding.btnQrcode.setSelected(false);

            binding.ivChooseWechat.setSelected(true);
            binding.btnMethodWechat.setSelected(true);
        });
        binding.btnHistory.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        // WeChat is the default method until the user picks the QR code row.
        binding.ivChooseWechat.setSelected(true);
        binding.btnMethodWechat.setSelected(true);
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The agreement checkbox must be ticked before any order is created. Otherwise
                // only a toast is shown and no loading appears.
                if (!binding.checkbox.isChecked()) {
                    ToastUtils.show(R.string.need_agree_vip);
                    return;
                }

                showLoading();

                if (binding.ivChooseWechat.isSelected()) {
                    payWithWechat();
                } else {
                    requestQrcode();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        buyRep = new BuyRep();
        loadGoods();
        // Registered here so handlePayResult can receive PayResultEvent. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        checkLastOrder();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Releases the repository before unregistering from the EventBus.
        buyRep.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-checks a stored order from an earlier visit. If the order is unpaid or the check fails,
     * the loading is simply dismissed and no toast is shown. The stored id is then kept for the
     * next time.
     */
    private void checkLastOrder() {
        LastOrder lastOrder = lastOrderStore.getOrder();
        if (lastOrder == null) {
            return;
        }
        showLoading();
        buyRep.checkPayStatus(lastOrder.orderId, new SearchCallback<BuyResult>() {
            @Override
            public void onSuccess(BuyResult buyResult) {
                dismissLoading();
                if (buyResult.pay_status) {
                    MAppliction.currentUser = buyResult.user;
                    EventBus.getDefault().post(buyResult);
                    ToastUtils.show(R.string.pay_success);
                    lastOrderStore.clearOrder();
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
            }
        });
    }

    private void loadGoods() {
        loadService.showCallback(LoadingCallback.class);
        buyRep.loadGoods(new SearchCallback<List<Goods>>() {
            @Override
            public void onSuccess(List<Goods> goods) {
                // Tapping a goods item shows its price. The price of the adapter's initially
                // selected goods is shown right away, just below.
                goodsAdapter = new GoodsAdapter(goods, new Callback3<Goods>() {
                    @Override
                    public void onResult(Goods goods) {
                        binding.tvPrice.setText(goods.price);
                    }
                });
                binding.recyclerView.setAdapter(goodsAdapter);
                binding.tvPrice.setText(goodsAdapter.getSelectedGoods().price);
                loadService.showSuccess();
            }

            @Override
            public void onError(String msg) {
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void payWithWechat() {
        // Builds a PayReq from the server order's fields and sends it to the WeChat API. The
        // outcome arrives later as a PayResultEvent, which handlePayResult handles.
        buyRep.createOrder(goodsAdapter.getSelectedGoods(), new SearchCallback<Order>() {
            @Override
            public void onSuccess(Order order) {
                dismissLoading();
                BuyActivity.this.order = order;

                PayReq req = new PayReq();
                req.appId = order.appId;
                req.partnerId = order.partnerId;
                req.prepayId = order.prepayId;
                req.nonceStr = order.nonceStr;
                req.timeStamp = order.timeStamp;
                req.packageValue = order.packageValue;
                req.sign = order.sign;
                WeChatApiHolder.getOrCreateApi().sendReq(req);
                // 记录订单，下次进入页面时再查询支付结果
                lastOrderStore.saveOrder(order.orderId);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(R.string.order_make_error);
                dismissLoading();
            }
        });
    }

    private void requestQrcode() {
        // Saves the order id before showing the dialog. This way the order can still be checked on
        // a later visit if the user leaves without confirming.
        buyRep.createQrcode(goodsAdapter.getSelectedGoods(), new SearchCallback<Qrcode>() {
            public void onSuccess(Qrcode qrcode) {
                dismissLoading();
                lastOrderStore.saveOrder(qrcode.orderId);
                showQrcodeDialog(qrcode);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(R.string.order_make_error);
                dismissLoading();
            }
        });
    }

    private void showQrcodeDialog(Qrcode qrcode) {
        QrcodeDialog dialog = new QrcodeDialog(this, qrcode, qrcodeCallback);
        dialog.show();
    }

    /**
     * Unlike checkLastOrder, this reports an unpaid status with a pay_fail toast and any error
     * with a general error toast. In both cases the stored order id stays.
     */
    private void queryPayResult(String orderId) {
        showLoading();
        buyRep.checkPayStatus(orderId, new SearchCallback<BuyResult>() {
            @Override
            public void onSuccess(BuyResult result) {
                dismissLoading();
                if (result.pay_status) {
                    MAppliction.currentUser = result.user;
                    EventBus.getDefault().post(result);
                    ToastUtils.show(R.string.pay_success);
                    lastOrderStore.clearOrder();
                    finish();
                } else {
                    ToastUtils.show(R.string.pay_fail);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(R.string.unknow_error);
                dismissLoading();
            }
        });
    }

    /**
     * Delivered on the main thread. Only a success status leads to a server check, and only when
     * the WeChat path has set order. Other statuses are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayResult(PayResultEvent event) {
        if (event.status == PayResultEvent.SUCCESS) {
            if (order != null) {
                queryPayResult(order.orderId);
            }
        }
    }
}
