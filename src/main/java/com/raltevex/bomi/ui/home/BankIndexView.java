/*
 * Compact quote row. Each constructor fills a lookup from instrument codes to display labels, then
 * inflates view_bank_index into this layout and caches its three TextViews. setData later writes
 * the label and two formatted numbers from a ProductQuote. Every constructor fills the map and
 * runs initViews, so setData can rely on both.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.ProductQuote;

import com.raltevex.bomi.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class BankIndexView extends LinearLayout {

    private TextView nameView;
    private TextView lpView;
    private TextView chView;

    /**
     * Holds six fixed code-to-label pairs; for any code not listed, get returns null and setData
     * passes that null to the name view.
     */
    private Map<String, String> nameMap = new HashMap<>();

    public BankIndexView(Context context) {
        super(context);

        nameMap.put("EURUSD", "欧元");
        nameMap.put("USDJPY", "日元");
        nameMap.put("AUDUSD", "澳元");
        nameMap.put("XAUUSD", "黄金");
        nameMap.put("XAGUSD", "白银");
        nameMap.put("USOIL", "原油");

        initViews(context);
    }

    public BankIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        nameMap.put("EURUSD", "欧元");
        nameMap.put("USDJPY", "日元");
        nameMap.put("AUDUSD", "澳元");
        nameMap.put("XAUUSD", "黄金");
        nameMap.put("XAGUSD", "白银");
        nameMap.put("USOIL", "原油");
        initViews(context);
    }

    public BankIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nameMap.put("EURUSD", "欧元");
        nameMap.put("USDJPY", "日元");
        nameMap.put("AUDUSD", "澳元");
        nameMap.put("XAUUSD", "黄金");
        nameMap.put("XAGUSD", "白银");
        nameMap.put("USOIL", "原油");
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout, so the findViewById calls below search them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_bank_index, this);
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        lpView = (TextView) rootView.findViewById(R.id.tv_lp);
        chView = (TextView) rootView.findViewById(R.id.tv_ch);
    }

    public void setData(ProductQuote productQuote) {
        nameView.setText(nameMap.get(productQuote.getName()));
        // When getV returns null, the two number views keep their old text, which can show figures
        // from an earlier quote if this view is reused.
        if (productQuote.getV() != null) {
            ProductQuote.Price price = productQuote.getV();
            // Keeps at least one integer digit and exactly two decimals: 1234.5 shows as 1234.50
            // and 0.5 as 0.50.
            DecimalFormat priceFormat = new DecimalFormat("######0.00");
            lpView.setText(priceFormat.format(price.getLp()));
            // Uses four decimals, so 0.00123 shows as 0.0012 and -0.5 as -0.5000.
            DecimalFormat changeFormat = new DecimalFormat("######0.0000");
            chView.setText(changeFormat.format(price.getCh()));
        }
    }
}
