/*
 * Shows a three-level place picker (provinces, then the cities of the chosen province, then that
 * city's districts) as one indexed list, topped by a header row offering the nationwide choice and
 * the located city. The field count tracks the level: item clicks record names in ss and raise
 * count, and initDatasBefore rebuilds the list for it. finish() lowers count and closes only at
 * zero. myFinish ends a pick: single mode saves it and closes, while multiple mode adds it to the
 * shared CitySelectStore and returns to the province list. initData builds the popup, fills the
 * first list and starts location.
 */
package com.jc.xyyd.citypicker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.R;
import com.jc.xyyd.base.YiBaseActivity;
import com.jc.xyyd.bean.Province;
import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.permissions.OnPermissionCallback;
import com.jc.xyyd.permissions.PermissionsUtils;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.tools.LocationUtils;
import com.jc.xyyd.ui.bean.SelectResultBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;
import com.mcxt.indexlib.indexbar.widget.IndexBar;
import com.mcxt.indexlib.location.CommonAdapter;
import com.mcxt.indexlib.location.HeaderRecyclerAndFooterWrapperAdapter;
import com.mcxt.indexlib.location.MeiTuanBean;
import com.mcxt.indexlib.location.MeituanAdapter;
import com.mcxt.indexlib.location.MeituanHeaderBean;
import com.mcxt.indexlib.location.MeituanTopHeaderBean;
import com.mcxt.indexlib.location.OnItemClickListener;
import com.mcxt.indexlib.location.ViewHolder;
import com.mcxt.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends YiBaseActivity {

    private Context mContext;
    private MeituanAdapter mAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

    private List<BaseIndexPinyinBean> mSourceDatas;
    private List<MeiTuanBean> mBodyDatas;
    private SuspensionDecoration mDecoration;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private List<MeituanHeaderBean> mHeaderDatas;
    private LinearLayoutManager mManager;

    /**
     * Names picked so far by level: [0] province, [1] city, [2] district, filled by item clicks
     * and read by myFinish.
     */
    private final String[] ss = new String[3];
    /**
     * Province, city and district from the last location fix, copied into ss when the located city
     * in the header is tapped.
     */
    private final String[] ss_dingwei = new String[3];
    /**
     * Current list level: 0 lists provinces, 1 the cities in citys, 2 the districts in countys;
     * finish() also reads it to decide between stepping back and closing.
     */
    private int count = 0;
    /**
     * True when the "type" extra is 0 or absent, which adds the nationwide entry to the header.
     */
    private boolean isAll = false;
    private boolean isMultiple = false;
    private ArrayList<Province> als;
    /**
     * Children of the province last picked at level 0, kept so a step back from level 2 can list
     * them again.
     */
    private List<Province.CitysBean> citys;
    private List<Province.CitysBean.CountysBean> countys;
    // 多城市选择底部新增控件
    private RelativeLayout lytBottom;
    private LinearLayoutCompat lytSelectCount;
    private ImageView ivArrow;
    private TextView tvCount;
    private Button btnConfirm;
    private LocationBottomDialog bottomDialog;

    public CitySelectActivity() {
        super(R.layout.activity_meituan);
    }

    @Override
    public void initUi() {
        mContext = this;
        // getIntExtra returns the default 0 when the extra is missing, so an intent without "type"
        // also gets the nationwide entry.
        isAll = 0 == getIntent().getIntExtra("type", 0);
        isMultiple = getIntent().getBooleanExtra("isMultiple", false);
        RecyclerView rv = findViewById(R.id.recycler);

        rv.setLayoutManager(mManager = new LinearLayoutManager(mContext));

        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        List<String> cityList = new ArrayList<>();
        if (isAll) {
            cityList.add("全国");
        }
        cityList.add("定位中");
        // Only one header bean exists; location() later rewrites its city list in place, so the
        // bound header picks up the change.
        mHeaderDatas.add(new MeituanHeaderBean(cityList,"定位城市","定"));
        // The header bean leads mSourceDatas so the suspension titles and index bar count it
        // before the body rows.
        mSourceDatas.addAll(mHeaderDatas);

        // mBodyDatas is still unset here; initDatasBefore, run from initData, supplies the rows
        // through setDatas.
        mAdapter = new MeituanAdapter(mContext, R.layout.meituan_item_select_city, mBodyDatas);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                if (layoutId == R.layout.meituan_item_header) {
                    MeituanHeaderBean headerBean = (MeituanHeaderBean) o;
                    RecyclerView rvCity = holder.getView(R.id.rvCity);
                    CommonAdapter<String> adapter = new CommonAdapter<String>(mContext,R.layout.meituan_item_header_item,headerBean.getCityList()){
                        @Override
                        public void convert(ViewHolder holder, String city) {
                            holder.setText(R.id.tvName,city);
                            holder.getConvertView().setOnClickListener(v -> {
                                // Nationwide clears the stored city and province codes, saves the
                                // user and returns the "quanguo" extra; count is zeroed so
                                // finish() closes instead of stepping back.
                                if (city.equals("全国")) {
                                    UserBean user = getUserOrEmpty();
                                    user.setCity("全国");
                                    user.setCityCode("");
                                    user.setProvince("");
                                    user.setProvinceCode("");
                                    AppData.instance().saveUser(user);
                                    Intent intent = new Intent();
                                    intent.putExtra("quanguo", "全国");
                                    count = 0;
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else if (!city.equals("定位中")) {
                                    // In multiple mode a full store blocks any pick, including the
                                    // located city.
                                    if (isMultiple && CitySelectStore.getInstance().size() >= CitySelectStore.maxNum) {
                                        toast(String.format("最多选择%s个城市", CitySelectStore.maxNum));
                                        return;
                                    }
                                    ss[0] = ss_dingwei[0];
                                    ss[1] = ss_dingwei[1];
                                    ss[2] = ss_dingwei[2];
                                    myFinish();
                                }
                            });
                        }
                    };
                    rvCity.setAdapter(adapter);
                    rvCity.setLayoutManager(new GridLayoutManager(mContext,3));
                } else if(layoutId == R.layout.meituan_item_header_top){
                    MeituanTopHeaderBean topHeaderBean = (MeituanTopHeaderBean) o;
                    holder.setText(R.id.tvCurrent, topHeaderBean.getTxt());
                }
            }
        };
        // Header position 0 is bound to the same bean that location() updates later.
        mHeaderAdapter.setHeaderView(0, R.layout.meituan_item_header, mHeaderDatas.get(0));

        rv.setAdapter(mHeaderAdapter);

        mDecoration = new SuspensionDecoration(mContext, mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                        getResources().getDisplayMetrics()))
                .setColorTitleBg(0xFFefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        16, getResources().getDisplayMetrics()))
                .setColorTitleFont(ContextCompat.getColor(mContext, android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());

        rv.addItemDecoration(mDecoration);
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        mTvSideBarHint = findViewById(R.id.tv_side_bar);
        mIndexBar = findViewById(R.id.index_bar);

        als =  CityHelper.newInstance().getProvinces();
        // An empty province list ends setup here, before the item click handler and the bottom bar
        // are set up.
        if (als.size() == 0) return;

        mAdapter.setOnItemClickListener(new OnItemClickListener<MeiTuanBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, MeiTuanBean data, int position) {
                // The limit is checked before every click, so with a full store even opening a
                // province is refused.
                if (isMultiple && CitySelectStore.getInstance().size() >= CitySelectStore.maxNum) {
                    toast(String.format("最多选择%s个城市", CitySelectStore.maxNum));
                    return;
                }
                switch (count) {
                    case 0:
                        for (int k = 0; k < als.size(); k++) {
                            // Items are matched by display name. A level with no children ends the
                            // pick there, so the deeper slots are cleared first.
                            if (als.get(k).getValue().equals(data.getCity())) {  //这一步代表选择某个省
                                // ss[2] is reset to null, so a pick that ends at city level passes
                                // a null district to myFinish.
                                ss[0] = data.getCity();          // ss[0]代表字符串数组的第0位是省
                                ss[1] = "";
                                ss[2] = null;
                                citys = als.get(k).getCitys();   //这一步获取某个省里边的城市列表,,
                                if (citys == null || citys.size() == 0) {
                                    //代表只选到了省一级，如果对省级数据为空问题比较敏感，可以在此处判断（为空的话就走finish）
                                    myFinish();
                                } else {
                                    //如果到了这步，说明此时不是要结束地址选择
                                    count++;
                                    initDatasBefore();
                                }
                            }
                        }
                        break;
                    // Reached only after a province with cities was picked, so citys is set.
                    case 1:
                        for (int k = 0; k < citys.size(); k++) {
                            if (citys.get(k).getValue().equals(data.getCity())) {
                                ss[1] = data.getCity();
                                countys = citys.get(k).getCountys();  //这一步同上，获取某个市里边的区列表
                                if (countys == null || countys.size() == 0) {
                                    //代表只选到了市一级，如果地级市级数据为空问题比较敏感，可以在此处判断（为空的话就走finish）
                                    myFinish();
                                } else {
                                    count++;
                                    initDatasBefore();
                                }
                            }
                        }
                        break;
                    // Districts are the last level: a match always ends the pick.
                    case 2:
                        for (int k = 0; k < countys.size(); k++) {
                            if (countys.get(k).getValue().equals(data.getCity())) {
                                ss[2] = data.getCity();
                                myFinish();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, MeiTuanBean data, int position) {
                return false;
            }
        });
        initBottomView();
    }

    private void initBottomView() {
        lytBottom = findViewById(R.id.lyt_bottom);
        lytSelectCount = findViewById(R.id.lyt_select_count);
        ivArrow = findViewById(R.id.iv_arrow);
        tvCount = findViewById(R.id.txt_count);
        btnConfirm = findViewById(R.id.btn_next_step);
        // 多选新增底部
        if (isMultiple) {
            lytBottom.setVisibility(View.VISIBLE);
            lytSelectCount.setOnClickListener(v -> {
                // bottomDialog is created in initBottomDialog from initData, so it has to exist
                // before this tap.
                if (bottomDialog.isShow()) {
                    bottomDialog.dismiss();
                } else {
                    showDialog();
                }
            });
            btnConfirm.setOnClickListener(v -> {
                if (CitySelectStore.getInstance().isEmpty()) {
                    toast("还未选中任何城市");
                    return;
                }
                // No data is attached; the caller reads the picks from CitySelectStore. count is
                // zeroed so finish() really closes.
                count = 0;
                setResult(RESULT_OK);
                finish();
            });
            // Shows the current store size at once, since picks can be left over from an earlier
            // visit to this screen.
            updateTotalCountInActivity();
        } else {
            lytBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // 初始化底部弹窗
        initBottomDialog();

        // count is 0 here, so the first list shows all provinces.
        initDatasBefore();

        location();
    }

    private void initBottomDialog() {
        // The popup reports either a full clear or one removed entry; either way the count label
        // is refreshed afterwards.
        bottomDialog = new LocationBottomDialog(this).loadDialog((isClear, bean) -> {
            // 需要清空
            if (isClear) {
                CitySelectStore.getInstance().clear();
                bottomDialog.dismiss();
            } else { // 单个移除
                CitySelectStore.getInstance().remove(bean);
                // 如移除后已无剩余检查下剩余数量为0时关闭窗口
                if (CitySelectStore.getInstance().isEmpty()) {
                    bottomDialog.dismiss();
                }
            }
            updateTotalCountInActivity();
        });
    }

    private void updateTotalCountInActivity() {
        tvCount.setText(String.format("已选择%s个", CitySelectStore.getInstance().size()));
    }

    /**
     * Refuses to open with no picks; otherwise it refreshes the popup's data, anchors it to the
     * bottom bar and turns the arrow 180 degrees while open and back to 0 on dismiss.
     */
    private void showDialog() {
        if (CitySelectStore.getInstance().isEmpty()) {
            toast("还未选中任何城市");
            return;
        }
        bottomDialog.setData();
        new XPopup.Builder(this)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public void onCreated() {

                    }

                    @Override
                    public void onShow() {
                        ivArrow.setRotation(180);
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onDismiss() {
                        ivArrow.setRotation(0);
                    }
                })
                .atView(lytBottom)
                .asCustom(bottomDialog)
                .show();
    }

    @Override
    public void myFinish() {
        if (isMultiple) {
            String city = ss[1];
            String province = ss[0];
            String district = ss[2];
            // A null result from the lookup stops here without adding anything or resetting the
            // level.
            SelectResultBean resultBean = CityHelper.newInstance().getCity(province, city, district);
            if (resultBean == null) {
                return;
            }
            boolean contains = false;
            List<SelectResultBean> allCityList = CitySelectStore.getInstance().getCityList();
            for (SelectResultBean result : allCityList) {
                // A pick is a duplicate when both city name and city code match an entry already
                // stored.
                if (TextUtils.equals(result.getCity(), resultBean.getCity())
                        && TextUtils.equals(result.getCityCode(), resultBean.getCityCode())) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                toast("请勿重复选择");
            } else {
                CitySelectStore.getInstance().addCity(resultBean);
                updateTotalCountInActivity();
            }
            // Whether the pick was added or refused, the list returns to provinces so the next
            // city can be chosen.
            this.count = 0;
            initDatasBefore();
        } else {
            // Single mode saves the pick and closes with RESULT_OK. count is zeroed first so
            // finish() does not just step back.
            CityHelper.newInstance().saveCityInfo(ss[0], ss[1], ss[2]);
            count = 0;
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void finish() {
        // Steps back one level instead of closing: from districts (count 2) it goes to count 1 and
        // lists citys again; from cities it goes to the province list.
        if (count > 0) {
            --count;
            initDatasBefore();
        } else {
            if (isMultiple) {
                // Multiple mode always reports RESULT_OK on close; the caller reads the picks from
                // CitySelectStore.
                setResult(RESULT_OK);
            }
            super.finish();
        }
    }

    /**
     * Chooses the names for the level in count from als, citys or countys; any other count gives
     * an empty list.
     */
    public void initDatasBefore() {
        String[] indexStrs;
        switch (count) {
            case 0:
                indexStrs = new String[als.size()];
                for (int i = 0; i < als.size(); i++) {
                    indexStrs[i] = als.get(i).getValue();
                }
                break;
            case 1:
                indexStrs = new String[citys.size()];
                for (int i = 0; i < citys.size(); i++) {
                    indexStrs[i] = citys.get(i).getValue();
                }
                break;
            case 2:
                indexStrs = new String[countys.size()];
                for (int i = 0; i < countys.size(); i++) {
                    indexStrs[i] = countys.get(i).getValue();
                }
                break;
            default:
                indexStrs = new String[0];
                break;
        }
        initDatas(indexStrs);
    }

    /**
     * Wraps each name in a bean, sorts the beans with the index bar's helper, then gives the same
     * sorted list to the adapter, the index bar and the decoration.
     */
    private void initDatas(final String[] data) {
        mBodyDatas = new ArrayList<>();
        for (String datum : data) {
            MeiTuanBean cityBean = new MeiTuanBean();
            cityBean.setCity(datum);
            mBodyDatas.add(cityBean);
        }
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
        // Sorting comes before setDatas so the rows and the index letters follow the same order.
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);

        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();
        // mSourceDatas is rebuilt as the header bean followed by the body rows, matching the order
        // on screen.
        mSourceDatas.clear();
        mSourceDatas.addAll(mHeaderDatas);
        mSourceDatas.addAll(mBodyDatas);
        mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                .invalidate();
        mDecoration.setmDatas(mSourceDatas);
    }

    public void location() {
        // With no grant nothing is started and the header keeps showing "定位中".
        PermissionsUtils.applyLocation(this, new OnPermissionCallback() {
            @Override
            public void onGrant(String permission) {
                LocationUtils.core().startLocalService(location -> {
                    // The header list is rebuilt in place (nationwide first when isAll, then the
                    // located city), replacing the placeholder.
                    mHeaderDatas.get(0).getCityList().clear();
                    if (isAll) {
                        mHeaderDatas.get(0).getCityList().add("全国");
                    }
                    mHeaderDatas.get(0).getCityList().add(location.getCity());
                    ss_dingwei[0] = location.getProvince();
                    ss_dingwei[1] = location.getCity();
                    ss_dingwei[2] = location.getDistrict();
                    // Refreshes the first three adapter positions, which include the header
                    // holding the city grid.
                    mHeaderAdapter.notifyItemRangeChanged(0, 3);
                });
            }

            @Override
            public void onDenied() {

            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates started in location() once the screen is gone.
        LocationUtils.core().stopLocalService();
    }
}
