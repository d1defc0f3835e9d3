/*
 * Binds each list item into the view text1, casting every item to FakeBean. Values that contain
 * both 【 and 】 are built as a SpannableStringBuilder. By default the last four characters are red
 * and the rest take contents_text. Type 2, set through setType, sets no spans and shows the whole
 * value in contents_text with no line limit. Any other value is shown as plain text, coloured
 * theme_color when selected and contents_text otherwise.
 */
package com.galvelio.lot.app.base;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.ui.adapter.BaseSimpleAdapter;

public class BaseItemChoiceAdapter<T> extends BaseSimpleAdapter<T, BaseViewHolder> {
    /**
     * Display mode read on every bind. Only 2 is tested, so 1 and any other value get the
     * last-four highlight. A change affects rows bound afterwards, not rows already on screen.
     */
    public int TYPE_LAST4_USER = 1;

    public BaseItemChoiceAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item) {
        super.convert(helper, item);
        FakeBean bean = (FakeBean) item;
        String str = bean.getValue();
        if (str.indexOf("【") != -1 && str.indexOf("】") != -1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.red));
            ForegroundColorSpan endSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.contents_text));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            if (TYPE_LAST4_USER == 2) {
                TextView textView = (TextView) helper.getView(R.id.text1);
                textView.setMaxLines(Integer.MAX_VALUE);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.contents_text));
            } else {
                // Highlight the last four characters
                spannableStringBuilder.setSpan(endSpan, 0
                        , str.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // For "【A】1234" (length 8) the red span runs from index 4 to 8, covering "1234",
                // while the grey span covers indices 0 to 4.
                spannableStringBuilder.setSpan(foregroundColorSpan, str.length() - 4, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The selection colour is not applied on this path; the spans, or the plain text
            // colour for type 2, decide the colours.
            helper.setText(R.id.text1, spannableStringBuilder);
        } else {
            helper.setText(R.id.text1, bean.getValue());
            helper.setTextColor(R.id.text1, bean.isSelected() ? ContextCompat.getColor(getContext(), R.color.theme_color) : ContextCompat.getColor(getContext(), R.color.contents_text));
        }
    }

    public void setType(int type) {
        TYPE_LAST4_USER = type;
    }
}
