// Stand-in for indexlib's location.MeituanAdapter: city rows; each row's name goes into the view with
// id name "tvCity" of the app's row layout (looked up by name, as a library cannot see the app's R).
package com.mcxt.indexlib.location;

import android.content.Context;

import java.util.List;

public class MeituanAdapter extends CommonAdapter<MeiTuanBean> {
    private final int tvCityId;

    public MeituanAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
        super(context, layoutId, datas);
        tvCityId = context.getResources().getIdentifier("tvCity", "id", context.getPackageName());
    }

    @Override
    public void convert(ViewHolder holder, MeiTuanBean meiTuanBean) {
        holder.setText(tvCityId, meiTuanBean.getCity());
    }
}
