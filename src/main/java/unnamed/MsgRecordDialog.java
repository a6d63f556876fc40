/*
 * Dialog that shows one message record's number, content and formatted time, and hands the record
 * to the listener when confirmed. The views are bound in onCreate, so the record must be non-null
 * by the time the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import java.util.Date;

import org.yy.dial.bean.MsgRecord;

public class MsgRecordDialog extends Dialog {
    public DialogMsgRecordBinding binding;
    public MsgRecord record;
    /**
     * May be null, and in that case confirming only dismisses the dialog.
     */
    public Callback3<MsgRecord> listener;

    public MsgRecordDialog(Context context, MsgRecord record, Callback3<MsgRecord> listener) {
        super(context);
        this.listener = listener;
        this.record = record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.dialog_msg_record);
        // The layout's rootView element is passed to bind, so that id must exist in
        // dialog_msg_record.
        this.binding = DialogMsgRecordBinding.bind(findViewById(R.id.rootView));
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MsgRecordDialog.this.dismiss();
            }
        });
        this.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so the listener runs after
                // dismissal has been requested.
                MsgRecordDialog.this.dismiss();
                if (MsgRecordDialog.this.listener != null) {
                    MsgRecordDialog.this.listener.onResult(MsgRecordDialog.this.record);
                }
            }
        });
        this.binding.tvNumber.setText(this.record.getNumber());
        this.binding.tvContent.setText(this.record.getContent());
        // The record's time is treated as epoch milliseconds, as the Date constructor expects, and
        // printed with a year-month-day hour:minute:second pattern.
        this.binding.tvTime.setText(DateFormatter.format(new Date(this.record.getTime()), "yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss"));
    }
}
