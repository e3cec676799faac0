/*
 * Shows the home screen: a pull-to-refresh page with an auto-turning banner, a grid of shortcut
 * links built from server menus, a city label and a notification button. initData first asks for
 * location permission and then requests the home page for the stored user, without waiting for a
 * location fix. The response fills the banner adapter and the link adapter, keeping only menus
 * whose icon key has a local drawable. Pull-to-refresh re-runs the same request, and both the
 * success and the error path clear the spinner. Link taps are routed by the item's direct() code
 * to screens, main tabs or web pages.
 */
package com.jc.xyyd.ui.fragments

import android.graphics.Color
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.bean.HomeBean
import com.jc.xyyd.bean.HomeResultVO
import com.jc.xyyd.citypicker.CityHelper
import com.jc.xyyd.citypicker.CitySelectActivity
import com.jc.xyyd.databinding.FragmentHomeBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.internalStartActivityForResult
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.permissions.CheckUtils
import com.jc.xyyd.permissions.ICheckCallback
import com.jc.xyyd.permissions.OnPermissionCallback
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.tools.DataManager
import com.jc.xyyd.tools.GsonTools
import com.jc.xyyd.tools.LocationUtils
import com.jc.xyyd.ui.activities.BalanceActivity
import com.jc.xyyd.ui.activities.CustomerListActivity
import com.jc.xyyd.ui.activities.JuniorVipListActivity
import com.jc.xyyd.ui.activities.MainActivity
import com.jc.xyyd.ui.activities.NotificationMessageActivity
import com.jc.xyyd.ui.activities.UserAuthActivity
import com.jc.xyyd.ui.activities.UserSignActivity
import com.jc.xyyd.ui.adapter.BannerAdapter
import com.jc.xyyd.ui.adapter.HomeHotLinkAdapter
import com.jc.xyyd.ui.bean.UserCoreBean
import com.qmuiteam.qmui.kotlin.onClick
import com.to.aboomy.pager2banner.IndicatorView

class HomeFragment : YiBaseFragment(R.layout.fragment_home) , BaseQuickAdapter.OnItemClickListener{

    /**
     * Bound to the fragment's already inflated layout, so this and the lazy views below may only
     * be read once the view exists.
     */
    private val vb:FragmentHomeBinding by viewBinding(CreateMethod.BIND)

    private val swipeRefreshLayout:SwipeRefreshLayout by lazy { vb.refreshLayout }

    private val mHomeLocation by lazy { vb.headerBar.btnSelLocation }

    private val mNotificationBtn by lazy { vb.headerBar.btnRight }

    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter() }

    /**
     * Overwritten with the stored user's cityCode after each location fix.
     */
    private var cityCode:String? = "370200"

    private val hotLinkAdapter:HomeHotLinkAdapter by lazy { HomeHotLinkAdapter() }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the label shows whatever city the stored user holds when the
        // screen comes back, for example after the city picker closes.
        mHomeLocation.text = getUser()?.city
    }

    override fun initUi() {
        initViews()

        initBanner()

        initHotLinkNavi()
    }

    override fun initData() {
        // Location is asynchronous, so the home request goes out at once and does not depend on a
        // fix.
        location()
        loadData()
    }

    private fun initViews(){
        //初始化加载控件
        this.swipeRefreshLayout.setColorSchemeResources(R.color.main_primary_color,R.color.main_primary_color,R.color.main_primary_color)
        //下拉刷新页面数据
        this.swipeRefreshLayout.setOnRefreshListener {
            // A user pull already shows the spinner; requestData still posts it for the
            // programmatic case.
            requestData()
        }

        mHomeLocation.onClick {
            // Opens the city picker with request code 1001 and a "type" extra of 0.
            internalStartActivityForResult(this, requireContext(), CitySelectActivity::class.java, 1001, arrayOf("type" to 0))
        }

        // The header's generic right button is reused here as the notification entry.
        mNotificationBtn.setVisible(true)
        mNotificationBtn.setImageResource(R.mipmap.ic_tongzhi)
        mNotificationBtn.onClick {
            context?.let { internalStartActivity(it, NotificationMessageActivity::class.java, emptyArray(), false) }
        }

        vb.ivActivityZone.onClick {
            context?.let { internalStartActivity(it, UserSignActivity::class.java, emptyArray(), false) }
        }

        vb.ivRecommend.onClick {
            // Customer list type 7 opens only if checkUser calls back; vipCheck is switched off
            // for this button.
            CheckUtils.checkUser(requireContext(), object : ICheckCallback {
                override fun onCheckResult(result: UserCoreBean) {
                    context?.let { internalStartActivity(it, CustomerListActivity::class.java, arrayOf("customer_type" to 7), false) }
                }
            }, vipCheck = false)
        }
    }

    private fun initBanner(){
        val indicatorView = IndicatorView(activity)
            .setIndicatorColor(Color.DKGRAY)
            .setIndicatorSelectorColor(Color.WHITE)
        val mHomeBanner = vb.itemBanner.homeBanner
        // The banner turns every 3000 ms and shares the adapter that loadData later fills.
        mHomeBanner.setAutoTurningTime(3000L)
            .setIndicator(indicatorView)
            .setAdapter(bannerAdapter)
    }

    private fun initHotLinkNavi(){
        vb.idRecycler.apply {
            setHasFixedSize(true)
            // Turned off so that flings on the link grid are not passed on as nested scrolls.
            isNestedScrollingEnabled = false
            adapter = hotLinkAdapter
        }.also {
            // The fragment itself handles link taps in onItemClick.
            hotLinkAdapter.setOnItemClickListener(this@HomeFragment)
        }
    }


    /**首页下拉刷新*/
    private fun requestData() {
        //通知刷新
        swipeRefreshLayout.post {
            // Posted so the spinner state changes on the UI thread after the current frame.
            swipeRefreshLayout.isRefreshing = true
        }

        //首页刷新
       loadData()
    }

    private fun loadData(){
        // Needs a stored user: the !! throws if getUser() returns null.
        val req = BaseReq(Api.home_page, mapOf("userId" to getUser()!!.userId))
        HttpWrapper.commonRequest(req, object : MyJsonCallBack<HomeResultVO>(HomeResultVO::class.java){

            override fun onTransformSuccess(result: HomeResultVO, msg: String) {
                loadComplete()
                bannerAdapter.setNewData(result.banner)
                val list = ArrayList<HomeBean>()
                // Menus are kept only when their icon key maps to a local drawable. For example,
                // if menus carry "icon-phone" and an unmapped key, only "icon-phone" reaches the
                // grid, with iconResource set. A null menus list leaves the grid empty.
                result.menus?.forEach {
                    if(DataManager.homeLinkIcons.containsKey(it.icon)){
                        it.iconResource = DataManager.homeLinkIcons[it.icon]!!
                        list.add(it)
                    }
                }
                // setNewData replaces the whole list, so a refresh never keeps earlier links.
                hotLinkAdapter.setNewData(list)
            }

            override fun onTransformError(baseResult: BaseResult) {
                super.onTransformError(baseResult)
                // Also clears the spinner on failure, so a failed pull does not spin forever.
                loadComplete()
            }
        })
    }

    private fun loadComplete(){
        // Posts a stop only when the spinner is showing; the first load from initData never starts
        // it.
        if(swipeRefreshLayout.isRefreshing){
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    companion object{
        /**
         * Lets Java callers use HomeFragment.newInstance() without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance():HomeFragment{
            return HomeFragment()
        }
    }

    /**定位权限*/
    private fun location() {
        PermissionsUtils.applyLocation(
                requireActivity(),
                object : OnPermissionCallback {
                    override fun onGrant(callPhone: String) { //有权限，处理对应事件逻辑
                        // Runs on each location result: the fix's province, city and district are
                        // saved through CityHelper, and the label takes the fix's city.
                        LocationUtils.core().startLocalService { aMapLocation ->
                            ALog.d("定位信息：" + GsonTools.toJson(aMapLocation))
                            CityHelper.newInstance()!!
                                    .saveCityInfo(aMapLocation.province, aMapLocation.city, aMapLocation.district)
                            mHomeLocation.text = aMapLocation.city
                            cityCode = getUser()?.cityCode
                        }
                    }

                    // On denial nothing happens; the label keeps the city set in onResume.
                    override fun onDenied() {
                    }
                }, this.viewLifecycleOwner)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item ends the tap quietly.
        val item = hotLinkAdapter.getItem(position) ?: return
        // Codes 1, 2 and 8 open customer lists of types 2, 3 and 7; 2 and 8 go through checkUser
        // first. Codes 3 and 5 both switch to main tab 1, and 6 switches to tab 2, but only when
        // the host is MainActivity. Other codes fall back to the icon key.
        when(item.direct()){
            1->{
                context?.let { internalStartActivity(it, CustomerListActivity::class.java, arrayOf("customer_type" to 2), false) }
            }
            2->{
                CheckUtils.checkUser(requireContext(),object : ICheckCallback{
                    override fun onCheckResult(result: UserCoreBean) {
                        context?.let { internalStartActivity(it, CustomerListActivity::class.java, arrayOf("customer_type" to 3), false) }
                    }
                }, vipCheck = false)
            }
            3->{
                val mainActivity = activity
                if(mainActivity is MainActivity){
                    mainActivity.changeNav(1)
                }
            }
            4->{
                context?.let { internalStartActivity(it, BalanceActivity::class.java, emptyArray(), false) }
            }
            5->{
                val mainActivity = activity
                if(mainActivity is MainActivity){
                    mainActivity.changeNav(1)
                }
            }
            6->{
                val mainActivity = activity
                if(mainActivity is MainActivity){
                    mainActivity.changeNav(2)
                }
            }
            7->{
                context?.let { internalStartActivity(it, UserAuthActivity::class.java, emptyArray(), false) }
            }
            8->{
               // Unlike code 2 and the recommend button, this check runs with checkUser's default
               // vipCheck.
               CheckUtils.checkUser(requireContext(),object : ICheckCallback{
                   override fun onCheckResult(result: UserCoreBean) {
                       context?.let { internalStartActivity(it, CustomerListActivity::class.java, arrayOf("customer_type" to 7), false) }
                   }
               })
            }
            9->{
                context?.let { internalStartActivity(it, JuniorVipListActivity::class.java, emptyArray(), false) }
            }
            else->{
                // Unknown direct codes are routed by icon key. For the phone, work, network and
                // share keys, a url "u" with userId 42 opens as "u?userId=42".
                val title = item.name
                val url = item.url
                // "icon-appointment" instead appends "?uid=" and casts the host to YiBaseActivity,
                // which throws for any other host. "icon-service" opens the url unchanged, and any
                // other key only shows a toast.
                when(item.icon){
                    "icon-phone","icon-work","icon-network"->{
                        YiBaseWebActivity.launcher(title,url + "?userId=" + getUser()!!.userId)
                    }
                    "icon-share"->{
                        YiBaseWebActivity.launcher(title,url + "?userId=" + getUser()!!.userId)
                    }
                    "icon-appointment"->{
                        //预约中心
                        CheckUtils.checkPushMember((requireActivity() as YiBaseActivity),url + "?uid=" + getUser()!!.userId)
                    }
                    "icon-service"->{
                        YiBaseWebActivity.launcher(title,url)
                }
                else->{
                    toast("该功能开发中~~")
                }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops location updates when the view goes away, since the location callback writes to
        // this view's city label.
        LocationUtils.core().stopLocalService()
    }
}
