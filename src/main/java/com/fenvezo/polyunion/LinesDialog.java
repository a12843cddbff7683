/*
 * Shows a map as a full-screen white dialog, with a close icon above a vertical list that has
 * dividers and one text row per entry. The constructor stores the context and map, then calls
 * buildUi once. buildUi first turns every entry into a numbered line in the map's iteration order,
 * then builds the views in code and attaches an adapter that reads those lines. The adapter and
 * view holder are inner classes, so they share the dialog's context and line list.
 */
package com.fenvezo.polyunion;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvezo.polyunion.util.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LinesDialog extends Dialog {

    private Context context;
    /**
     * Must be non-null, because buildUi iterates its key set during construction. A null value is
     * printed as "null".
     */
    private Map<String, String> infoMap;
    private RecyclerView recyclerView;
    /**
     * Starts at 0 and is incremented before each use, so numbering begins at 1.
     */
    private int itemNumber;

    /**
     * Filled once in buildUi and not changed afterwards, so the adapter's item count stays fixed.
     */
    private List<String> lines = new ArrayList<>();

    public LinesDialog(@NonNull Context context, Map<String, String> infoMap) {
        super(context);
        this.context = context;
        this.infoMap = infoMap;
        buildUi();
    }

    private void buildUi() {
        // Each line reads "n.key: value". For example, a map holding only name=demo gives the
        // single line "1.name: demo". The order follows the map's iteration order.
        Iterator<String> iterator = infoMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = infoMap.get(key);
            itemNumber++;
            lines.add(itemNumber + "." + key + ": " + value);
        }

        // The no-title feature is requested before setContentView, since Android rejects
        // requestFeature once content has been added.
        Window dialogWindow = getWindow();
        //设置对话框没有title
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

        //最外层容器
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        //关闭按钮
        ImageView closeImageView = new ImageView(context);
        // The close icon is 25 dp square, inset 10 dp from the top and left.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(UIUtils.dp2px(context, 25), UIUtils.dp2px(context, 25));
        closeParams.topMargin = UIUtils.dp2px(context, 10);
        closeParams.leftMargin = UIUtils.dp2px(context, 10);
        closeImageView.setLayoutParams(closeParams);
        closeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.fenvezo_union_ic_fenvezo_lp_title_close));
        rootLayout.addView(closeImageView);

        //列表控件
        recyclerView = new RecyclerView(context);
        rootLayout.addView(recyclerView);
        setContentView(rootLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A transparent window background and a full-size window layout let the white root fill
        // the screen instead of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置样式
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        LineAdapter lineAdapter = new LineAdapter();
        recyclerView.setAdapter(lineAdapter);

        // Dismisses first, then reports the click to the Sensors Data tracker.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public class LineAdapter extends RecyclerView.Adapter<LineAdapter.LineViewHolder> {

        @Override
        public @NonNull
        LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passes the parent for layout params but does not attach, because RecyclerView adds
            // the row itself.
            View v = LayoutInflater.from(context).inflate(R.layout.permissions_list_item, parent, false);
            return new LineViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LineViewHolder holder, int position) {
            // position indexes lines directly and stays in range because getItemCount returns
            // lines.size().
            holder.titleView.setText(lines.get(position));
        }

        public class LineViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;

            public LineViewHolder(View view) {
                super(view);
                // The row layout must contain feed_item_title; otherwise titleView is null and
                // binding fails.
                titleView = view.findViewById(R.id.feed_item_title);
            }
        }
    }


}
