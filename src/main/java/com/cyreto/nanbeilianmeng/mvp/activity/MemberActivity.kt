/*
 * Runs the membership purchase screen: the user picks a tier tab, then a plan within it, then a
 * payment method, and submits to the server. init attaches both lists and loads bound bank cards,
 * and initListener wires every click handler before getData_2 fetches the profile header and tier
 * data. The handlers share state in fields: index picks which entry of vipList feeds the plan
 * grid, pay_way and bankCardNo record the payment choice, and id is read from the checked plan
 * only when buying. topay stores order_id for balance and card payments, and onGoSms later sends
 * that stored id with the SMS code, so confirmation depends on a prior successful topay.
 */
package com.cyreto.nanbeilianmeng.mvp.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.MemberAdapter
import com.cyreto.nanbeilianmeng.adapter.MemberPayAdapter
import com.cyreto.nanbeilianmeng.base.BaseActivity
import com.cyreto.nanbeilianmeng.bean.BankListBean
import com.cyreto.nanbeilianmeng.bean.RechargeAliPaybean
import com.cyreto.nanbeilianmeng.bean.RechargeWXPaybean
import com.cyreto.nanbeilianmeng.bean.StatusValues
import com.cyreto.nanbeilianmeng.bean.VIPDataBean
import com.cyreto.nanbeilianmeng.bean.VIPPayBean
import com.cyreto.nanbeilianmeng.bean.Vip
import com.cyreto.nanbeilianmeng.bean.VipX
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.cyreto.nanbeilianmeng.widgt.SmsCodeDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_member.*

class MemberActivity : BaseActivity(), SmsCodeDialog.OnSmSInter {
    // Created and registered in onCreate, and read only in the weixin branch of topay and in
    // do_WX.
    private var api: IWXAPI? = null
    // Plan id sent to vip/topay. It is reset to 0 on each buy tap, and 0 means no plan is checked.
    var id = 0
    // Position in vipList of the tier tab shown: 0 for tv_by, 1 for tv_hj, 2 for tv_zs.
    var index = 0
    // Tiers from vip/index. Each Vip carries a vip_list of VipX plans that the grid adapter shows.
    var vipList: MutableList<Vip>? = null
    val adapter by lazy { MemberAdapter() }
    val adapterPay by lazy { MemberPayAdapter() }
    // Available balance text passed in through the intent, used only for the tv_keyong label.
    var data = ""
    // Set only by tapping a bank card row and sent as bank_no in topay's card branch. Every tier
    // tab tap clears it.
    var bankCardNo = ""
    // One of "yue", "weixin", "alipay" or "bank". It chooses the topay branch, and its value is
    // also posted as pay_way.
    var pay_way = "yue"
    // Kept from the last balance or card topay response so onGoSms can confirm that order.
    var order_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member)
        rb_titlebar_title.setBackgroundColor(Color.parseColor("#222222"))
        // The same app id is passed to createWXAPI and registerApp. Until this runs, api is null.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
        api?.registerApp("YOUR_WECHAT_APP_ID")
        ImmersionBar.with(this).statusBarColor(R.color.colorBlack).keyboardEnable(false)
            .fitsSystemWindows(true).init()
        // init attaches the adapters and starts the bank list request. initListener then wires the
        // handlers and ends by calling getData_2, so the plan grid is filled only after its click
        // handler exists.
        init()
        initListener()
        initData()
    }

    private fun init() {
        setTitleWithRightText("开通会员", "购买记录") {
            startActivity(Intent(this, MemberBusRecordActivity::class.java))
        }
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = adapter
        // If the extra is missing, data becomes empty and the label reads "(可用¥)".
        data = intent.getStringExtra("data") ?: ""
        tv_keyong.text = "(可用¥${data})"
        rv_pay.layoutManager = LinearLayoutManager(this)
        rv_pay.adapter = adapterPay
        getBankList()
    }

    private fun initListener() {
        // Each tier tab highlights itself, greys the other two, and unchecks every plan in every
        // tier. A plan checked under another tab therefore can't stay checked when that tab is
        // shown again.
        tv_by.setOnClickListener {
            tv_by.setTextColor(Color.parseColor("#181613"))
            tv_by.setBackgroundResource(R.drawable.bg_garyd8_radius10)
            tv_hj.setTextColor(Color.parseColor("#ffffff"))
            tv_hj.setBackgroundResource(R.drawable.bg_black2)
            tv_zs.setTextColor(Color.parseColor("#ffffff"))
            tv_zs.setBackgroundResource(R.drawable.bg_black2)
            index = 0
            vipList?.let {
                for (vip in it) {
                    if (vip.vip_list == null) continue
                    for (x in vip.vip_list) {
                        x.isCheck = false
                    }
                }
            }
            bankCardNo = ""
            // If vipList has no entry at index, for example only 2 tiers while tapping index 2,
            // it[index] throws and the empty catch leaves the grid showing the previous tier's
            // plans.
            vipList?.let {
                try {
                    adapter.setNewData(it[index].vip_list)
                } catch (e: Exception) {
                }
            }
        }
        // Same steps as tv_by with index 1. Assigning bankCardNo before or after index makes no
        // difference here.
        tv_hj.setOnClickListener {
            tv_hj.setTextColor(Color.parseColor("#181613"))
            tv_hj.setBackgroundResource(R.drawable.bg_garyd8_radius10)
            tv_by.setTextColor(Color.parseColor("#ffffff"))
            tv_by.setBackgroundResource(R.drawable.bg_black2)
            tv_zs.setTextColor(Color.parseColor("#ffffff"))
            tv_zs.setBackgroundResource(R.drawable.bg_black2)
            vipList?.let {
                for (vip in it) {
                    if (vip.vip_list == null) continue
                    for (x in vip.vip_list) {
                        x.isCheck = false
                    }
                }
            }
            bankCardNo = ""
            index = 1
            vipList?.let {
                try {
                    adapter.setNewData(it[index].vip_list)
                } catch (e: Exception) {
                }
            }
        }

        // Same steps as tv_by with index 2.
        tv_zs.setOnClickListener {
            tv_zs.setTextColor(Color.parseColor("#181613"))
            tv_zs.setBackgroundResource(R.drawable.bg_garyd8_radius10)
            tv_by.setTextColor(Color.parseColor("#ffffff"))
            tv_by.setBackgroundResource(R.drawable.bg_black2)
            tv_hj.setTextColor(Color.parseColor("#ffffff"))
            tv_hj.setBackgroundResource(R.drawable.bg_black2)
            vipList?.let {
                for (vip in it) {
                    if (vip.vip_list == null) continue
                    for (x in vip.vip_list) {
                        x.isCheck = false
                    }
                }
            }
            bankCardNo = ""
            index = 2
            vipList?.let {
                try {
                    adapter.setNewData(it[index].vip_list)
                } catch (e: Exception) {
                }
            }
        }

        // The three fixed payment rows and the card rows act as one single-choice group. Each row
        // checks its own box, unchecks the others, and clears ischeck on every card before setting
        // pay_way.
        ll_ye.setOnClickListener {
            cb_ye.isChecked = true
            cb_wechat.isChecked = false
            cb_alipay.isChecked = false
            for (bean in adapterPay.data) {
                bean.ischeck = false
            }
            adapterPay.notifyDataSetChanged()
            pay_way = "yue"
        }

        ll_wechat.setOnClickListener {
            cb_ye.isChecked = false
            cb_wechat.isChecked = true
            cb_alipay.isChecked = false
            for (bean in adapterPay.data) {
                bean.ischeck = false
            }
            adapterPay.notifyDataSetChanged()
            pay_way = "weixin"
        }

        ll_alipay.setOnClickListener {
            cb_ye.isChecked = false
            cb_wechat.isChecked = false
            cb_alipay.isChecked = true
            for (bean in adapterPay.data) {
                bean.ischeck = false
            }
            adapterPay.notifyDataSetChanged()
            pay_way = "alipay"
        }

        // Picking a card clears all three checkboxes and marks only the tapped card. Its number is
        // stored so the else branch of topay can send it as bank_no.
        adapterPay.setOnItemClickListener { adapter, view, position ->
            cb_ye.isChecked = false
            cb_wechat.isChecked = false
            cb_alipay.isChecked = false
            pay_way = "bank"
            for (bean in adapterPay.data) {
                bean.ischeck = false
            }
            adapterPay.data[position].ischeck = true
            bankCardNo = adapterPay.data[position].bankCardNo
            adapterPay.notifyDataSetChanged()
        }

        // Only the plans of the tab currently shown are scanned. If several were checked, the last
        // one wins, but the item click handler below keeps at most one checked.
        tv_buy.setOnClickListener {
            id = 0
            for (x in adapter.data) {
                if (x.isCheck) {
                    id = x.id
                }
            }
            if (id == 0) {
                ToastShowShort("请选择会员类型")
                return@setOnClickListener
            }
            topay()
        }
        // Keeps exactly one plan checked. Tapping position 1 of 3 sets isCheck to false, true,
        // false, then redraws the grid.
        adapter.setOnItemClickListener { _, view, position ->
            for ((index, any) in adapter.data.withIndex()) {
                (any as VipX).isCheck = index == position
            }
            adapter.notifyDataSetChanged()
        }

        getData_2()
    }

    // Posts the page value to mem/bank. The card list is replaced only when bindCardList is
    // non-null, so an empty response keeps whatever the list already holds.
    private fun getBankList() {
        val params = HttpParams()
        params.put("page", page)
        OkGoUtils.httpPostRequest(
            "mem/bank",
            "https://app.example/api/mem/bank",
            params,
            object : OnRequestExecute<BankListBean>() {
                override fun onStart() {
                }

                override fun onEnd() {
                }

                override fun onSuccessVO(bean: BankListBean) {
                    if (bean.data?.bindCardList != null) {
                        adapterPay.setNewData(bean.data.bindCardList)
                    }
                }

                override fun onError(response: String) {
                    ToastUtils.show(response)
                }
            })
    }

    // Fills the profile header from data.mem, then the plan grid and the intro text. The header is
    // skipped entirely when mem is null.
    private fun getData_2() {
        val params = HttpParams()
        OkGoUtils.httpPostRequest(
            "vip/index",
            "https://app.example/api/vip/index",
            params,
            object : OnRequestExecute<VIPDataBean>() {
                override fun onStart() {
                }

                override fun onEnd() {
                }

                override fun onSuccessVO(bean: VIPDataBean) {
                    bean.data.mem?.let {
                        GlideUtils.loadImageView(
                            this@MemberActivity, it.img,
                            R.mipmap.icon_nomer_person_logo, iv_head
                        )
                        tv_name.text = it.name
                        // is_vip of 0 means no active membership. Any other value shows the
                        // expiry date and a badge.
                        if (it.is_vip == 0) {
                            tv_vip.text = "当前暂未开通会员"
                            iv_vip.visibility = View.GONE
                        } else {
                            iv_vip.visibility = View.VISIBLE
                            tv_vip.text = "到期时间：${it.vip_end}"
                            // The badge is picked by exact tier name match. Any tier besides these
                            // two gets the byhy image.
                            if (it.vip_type == "钻石会员") {
                                iv_vip.setImageResource(R.mipmap.zshy)
                            } else if (it.vip_type == "黄金会员") {
                                iv_vip.setImageResource(R.mipmap.hjhy)
                            } else {
                                iv_vip.setImageResource(R.mipmap.byhy)
                            }
                        }
                    }
                    // The grid is always loaded with tier 0 here, whatever index currently is,
                    // which matches the tv_by tab. The try swallows the exception when the tier
                    // list is empty.
                    vipList = bean.data.vip
                    vipList?.let {
                        try {
                            adapter.setNewData(it[0].vip_list)
                        } catch (e: Exception) {
                        }
                    }
                    tv_intor.text = bean.data.vip_intro
                }

                override fun onError(response: String) {
                    ToastShowShort(response)
                }
            })
    }

    /**
     * 支付
     */
    private fun topay() {
        val params = HttpParams()
        params.put("id", id)
        params.put("pay_way", pay_way)
        when (pay_way) {
            "yue" -> {
                OkGoUtils.httpPostRequest(
                    "vip/topay",
                    "https://app.example/api/vip/topay",
                    params,
                    object : OnRequestExecute<VIPPayBean>() {
                        override fun onStart() {
                        }

                        override fun onEnd() {
                        }

                        override fun onSuccessVO(bean: VIPPayBean) {
                            order_id = bean.data.order_id
                            // Registering this activity as the listener routes the entered code to
                            // onGoSms.
                            val dia = SmsCodeDialog(mContext, R.style.CustomDialog, "", 1, bean.data.order_id)
                            dia.setOnGoSms(this@MemberActivity)
                            dia.show()
                        }

                        override fun onError(response: String) {
                            System.out.println("")
                            ToastUtils.show(response)
                        }
                    })
            }
            "weixin" -> {
                OkGoUtils.httpPostRequest(
                    "vip/topay",
                    "https://app.example/api/vip/topay",
                    params,
                    object : OnRequestExecute<RechargeWXPaybean>() {
                        override fun onStart() {
                        }

                        override fun onEnd() {
                        }

                        override fun onSuccessVO(bean: RechargeWXPaybean) {
                            // If api is null, nothing happens. If WeChat is not installed, only a
                            // toast is shown.
                            api?.let {
                                if (it.isWXAppInstalled) {
                                    do_WX(bean.data.url)
                                } else {
                                    ToastShowShort("暂未配置微信支付")
                                }
                            }
                        }

                        override fun onError(response: String) {
                            ToastUtils.show(response)
                        }
                    })
            }
            "alipay" -> {
                OkGoUtils.httpPostRequest(
                    "vip/topay",
                    "https://app.example/api/vip/topay",
                    params,
                    object : OnRequestExecute<RechargeAliPaybean>() {
                        override fun onStart() {
                        }

                        override fun onEnd() {
                        }

                        override fun onSuccessVO(bean: RechargeAliPaybean) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.setData(Uri.parse(bean.data.order_id))
                            startActivity(intent)
                        }

                        override fun onError(response: String) {
                            ToastUtils.show(response)
                        }
                    })
            }
            else -> {
                // Reached when pay_way is "bank". This is the only branch that adds bank_no.
                params.put("bank_no", bankCardNo)
                OkGoUtils.httpPostRequest(
                    "vip/topay",
                    "https://app.example/api/vip/topay",
                    params,
                    object : OnRequestExecute<VIPPayBean>() {
                        override fun onStart() {
                        }

                        override fun onEnd() {
                        }

                        override fun onSuccessVO(bean: VIPPayBean) {
                            order_id = bean.data.order_id
                            val dia = SmsCodeDialog(mContext, R.style.CustomDialog, "", 1, bean.data.order_id)
                            dia.setOnGoSms(this@MemberActivity)
                            dia.show()
                        }

                        override fun onError(response: String) {
                            ToastUtils.show(response)
                        }
                    })
            }
        }
    }

    // Opens the released build of the mini program at the given page path. api!! can't fail when
    // called from topay, because that call sits inside api?.let.
    fun do_WX(path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = path // 填小程序页面路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        api!!.sendReq(req)
    }

    // Confirms the order stored in order_id with the SMS code under pay_type "vip". On success
    // only a toast is shown, and the profile header is not reloaded.
    override fun onGoSms(smsCode: String?, recharge_id: String?) {
        val params = HttpParams()
        params.put("id", order_id)
        params.put("pay_type", "vip")
        params.put("captcha", smsCode)
        OkGoUtils.httpPostRequest(
            "pay/confirmpay",
            "https://app.example/api/pay/confirmpay",
            params,
            object : OnRequestExecute<StatusValues>() {
                override fun onStart() {
                }

                override fun onEnd() {
                }

                override fun onSuccessVO(bean: StatusValues) {
                    ToastUtils.show("支付成功")
                }

                override fun onError(response: String) {
                    ToastUtils.show(response)
                }
            })
    }

    private fun initData() {
        
    }
}
