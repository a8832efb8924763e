/*
 * Supplies rows for a list of app shortcuts, each showing the shortcut's icon and title in
 * item_crop_selector. It keeps its own reference to the list handed to the ArrayAdapter
 * constructor and reads items from it by position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltevex.bomi.R;

import java.util.ArrayList;

import app.model.AppShortcut;

public class CropSelectorAdapter extends ArrayAdapter<AppShortcut> {

    private LayoutInflater inflater;
    private ArrayList<AppShortcut> items;

    public CropSelectorAdapter(Context context, ArrayList<AppShortcut> items) {
        super(context, R.layout.item_crop_selector, items);

        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated only when none is offered.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_crop_selector, null);

        AppShortcut app = items.get(position);
        // The icon and title are read directly from the shortcut's fields.
        if (app != null) {
            ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
            ivIcon.setImageDrawable(app.icon);

            TextView tvName = convertView.findViewById(R.id.tv_name);
            tvName.setText(app.title);
        } else {
            convertView = null;
        }
        return convertView;
    }
}
