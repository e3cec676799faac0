// Stand-in for indexlib's suspension.SuspensionDecoration: draws a title bar with the suspension
// tag above the first row of each tag, and keeps the current tag's bar floating at the top.
package com.mcxt.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textPaddingLeft;
    private List<? extends BaseIndexPinyinBean> datas;
    private int titleHeight;
    private int colorTitleBg = 0xFFEEEEEE;
    private int colorTitleFont = 0xFF666666;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        textPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        paint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
        return this;
    }

    /** Rows above the first data entry that are not in the data list. */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        return this;
    }

    /** The title of the entry at this data index when a bar starts there, else null. */
    private String titleAt(int index) {
        if (datas == null || index < 0 || index >= datas.size()) return null;
        BaseIndexPinyinBean bean = datas.get(index);
        String tag = bean.getSuspensionTag();
        if (!bean.isShowSuspension() || tag == null) return null;
        if (index > 0 && tag.equals(datas.get(index - 1).getSuspensionTag())) return null;
        return tag;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view) - headerViewCount;
        outRect.set(0, titleAt(index) != null ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = titleAt(parent.getChildAdapterPosition(child) - headerViewCount);
            if (title == null) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getTop() - params.topMargin;
            drawTitle(c, title, left, bottom - titleHeight, right, bottom);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || datas == null) return;
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int index = position - headerViewCount;
        if (index < 0 || index >= datas.size()) return;
        BaseIndexPinyinBean bean = datas.get(index);
        String tag = bean.getSuspensionTag();
        if (!bean.isShowSuspension() || tag == null) return;
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        if (holder == null) return;
        View child = holder.itemView;
        int top = parent.getPaddingTop();
        // The next section's bar pushes this one up as it arrives.
        boolean pushed = index + 1 < datas.size() && !tag.equals(datas.get(index + 1).getSuspensionTag())
                && child.getHeight() + child.getTop() < titleHeight;
        if (pushed) {
            c.save();
            c.translate(0, child.getHeight() + child.getTop() - titleHeight);
        }
        drawTitle(c, tag, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight);
        if (pushed) c.restore();
    }

    private void drawTitle(Canvas c, String title, int left, int top, int right, int bottom) {
        paint.setColor(colorTitleBg);
        c.drawRect(left, top, right, bottom, paint);
        paint.setColor(colorTitleFont);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(title, left + textPaddingLeft, baseline, paint);
    }
}
