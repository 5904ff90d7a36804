/*
 * A ConstraintLayout that shows a user's information card in a live room or a single chat. It
 * binds a RespUserInformationCard to a data-binding layout and sends the card's actions (report,
 * block, gag, set manager, kick, follow, chat, open zone) to the hosting BaseView and the live
 * presenter. setData must run before the view is attached or any action is used, because it fills
 * the lateinit card and view fields that everything else reads. Most actions first close the card
 * dialog (ROOM_INFO_NAME_CARD), then show a ListPopDialog or a two-button dialog under its own
 * DialogID. Follow state lives in the followed LiveData, which drives the follow animation and is
 * flipped after each successful follow request.
 */
package com.live.naicha.ui.biz.live.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import android.view.LayoutInflater
import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.ChatInfo
import com.ixtevo.entity.eventbus.FollowEvent
import com.ixtevo.entity.zone.UserBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.ListPopDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.ViewUserInfomationCardBinding
import com.live.naicha.entity.net.LivePurviewLevel
import com.live.naicha.entity.net.room.RespUserInformationCard
import com.live.naicha.entity.net.room.User
import com.live.naicha.helper.SyncBlacklistHelper
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.live.IUserInformationViewController
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment
import com.live.naicha.ui.biz.zone.fragment.ReportFragment
import com.live.naicha.util.BusinessHelper
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

class UserInformationCardView : ConstraintLayout, IUserInformationViewController {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflating with attachToRoot true adds the layout into this view on first access, which
     * happens in setData or onAttachedToWindow.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ViewUserInfomationCardBinding>(
            LayoutInflater.from(context), R.layout.view_user_infomation_card, this, true
        )
    }

    /**
     * Assigned only in setData; hasGuardianButton, ext2MenuShow and follow throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var respUserInformationCard: RespUserInformationCard
    /**
     * ext2MenuShow treats any value below 1 as having no room-management rights.
     */
    var liveManagerLevel: Int = 0
    override var isSingleChat: Boolean = false

    var presenter: BaseLiveContract.BaseLivePresent<*, *>? =
        null
    override var informationCardIsMine = false
    /**
     * True when the presenter's roomId equals the card user's uid, meaning the card belongs to the
     * room's anchor.
     */
    private var userIsAnchor = false

    /**
     * Set in setData and exposed as baseView; onAttachedToWindow reads it, so the card must
     * receive data before it is attached.
     */
    private lateinit var view: BaseView
    override val baseView: BaseView
        get() = view
    private var roomId: Int = 0

    /**
     * Holds the drawable last started by startAnim; it stays null if that drawable was not an
     * AnimationDrawable.
     */
    private var mAnimationDrawable: AnimationDrawable? = null

    /**
     * Resolved once on first use; if it is null, chatWith does nothing.
     */
    private val iProviderApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * Never true on the viewer's own card; on anyone else's card it follows userIsAnchor.
     */
    fun hasGuardianButton(): Boolean {
        return if (AccountInfoUtils.isMe(respUserInformationCard.user.uid.toString())) {
            false
        } else userIsAnchor
    }

    /**
     * Seeded false, so the non-null assertions in follow hold; setData then posts the card's like
     * state.
     */
    val followed = InitMutableLiveData(false)
    /**
     * Starts as the plain card shape; setData replaces it with the image for the user's VIP tier.
     */
    val backgroundDrawable =
        InitMutableLiveData<Drawable>(ResourceUtils.getDrawable(R.drawable.shape_bg_user_infomation_card))

    /**
     * All three checks must pass: the card is not the viewer's, the viewer's manager level is at
     * least 1, and the card user is not the anchor. For example, a level-0 viewer gets false on
     * every card.
     */
    override fun ext2MenuShow(): Boolean {
        return if (AccountInfoUtils.isMe(respUserInformationCard.user.realUid)) false
        else if (liveManagerLevel < 1) false
        else !userIsAnchor
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Gives the binding a lifecycle so its LiveData expressions (followed, backgroundDrawable)
        // update the layout.
        binding.lifecycleOwner = view
    }

    fun setData(
        liveManagerLevel: Int,
        baseView: BaseView,
        respUserInformationCard: RespUserInformationCard,
        isSingleChat: Boolean,
        present: BaseLiveContract.BaseLivePresent<*, *>?,
        roomId: Int?
    ) {
        // A null room id is stored as 0.
        this.roomId = roomId ?: 0
        this.liveManagerLevel = liveManagerLevel
        this.respUserInformationCard = respUserInformationCard
        this.isSingleChat = isSingleChat
        binding.bean = respUserInformationCard
        this.view = baseView
        // Exposes this view to the layout so its click expressions can call the action methods
        // here.
        binding.view = this
        presenter = present
        // A null presenter always means not the anchor.
        userIsAnchor = present != null && present.roomId == respUserInformationCard.user.uid
        informationCardIsMine = AccountInfoUtils.isMe(respUserInformationCard.user.realUid)
        // A like value of 1 marks the user as already followed; postValue applies the change on a
        // later main-thread pass.
        followed.postValue(respUserInformationCard.like.toInt() == 1)
        // Tapping the card's own background closes the card dialog.
        this.setOnClickListener { cancelDialog() }
        // VIP users get a card background chosen by level tier
        val backgroundDrawableRes =
            if (!respUserInformationCard.user.privilege.vip) R.drawable.shape_bg_user_infomation_card
            else {
                // Only non-negative ranges are listed, so level 45 gives bg3, 51 gives bg5, and 52
                // or any negative level falls to bg6.
                when (respUserInformationCard.user.level) {
                    in 0..20 -> R.drawable.shape_bg_user_infomation_card
                    in 21..40 -> R.mipmap.icon_user_card_bg2
                    in 41..45 -> R.mipmap.icon_user_card_bg3
                    in 46..50 -> R.mipmap.icon_user_card_bg4
                    51 -> R.mipmap.icon_user_card_bg5
                    else -> R.mipmap.icon_user_card_bg6
                }
            }
        backgroundDrawable.postValue(ResourceUtils.getDrawable(backgroundDrawableRes))
    }

    fun report(user: User) {
        // The analytics event is logged only when the reported user is not the anchor.
        if (!userIsAnchor) TalkingDataHelper.getINSTANCE().onEvent(context, "room_viewer_infocard_report")
        baseView.startFragment(FragmentIntent(ReportFragment::class.java).apply {
            putString(
                "title",
                baseView.context.getString(R.string.report) + " " + user.nickname
            )
            // The report screen receives the title as "report" text plus the nickname, and realUid
            // as user_id.
            putString("user_id", user.realUid)
        })

    }

    /**
     * Toggles the block state: isBlack 1 removes the block, any other value adds one. The local
     * flag changes and the bean is rebound only when the callback reports success, so a failure
     * leaves the card unchanged.
     */
    fun black(user: RespUserInformationCard) {
        val blackedUid = user.user.realUid
        if (user.isBlack == 1) YzRouter.get(IProviderApp::class.java)
            ?.cancelBlack(blackedUid) { success: Boolean ->
                if (success) {
                    user.isBlack = 0
                    binding.bean = user
                }
            } else {
            val blackedUserBean = UserBean()
            blackedUserBean.uid = blackedUid
            blackedUserBean.face = user.user.face
            blackedUserBean.nickname = user.user.nickname
            YzRouter.get(IProviderApp::class.java)?.addBlackUser(baseView, blackedUserBean) {
                if (it) {
                    user.isBlack = 1
                    binding.bean = user
                    // When a hidden user is blocked, a blacklist sync is also started.
                    if(user.user.isHide==1){
                        SyncBlacklistHelper.startSync()
                    }
                }
            }
        }
    }


    /**
     * Closes the card, then offers two options: index 0 asks to confirm a gag through setGag, and
     * index 1 opens the room's gag-manager settings.
     */
    override fun showLiveGagDialog(user: User) {
        baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
        val pop = ListPopDialog(
            context = context,
            listPop = *arrayOf(
                ResourceUtils.getString(R.string.limit_speak),
                ResourceUtils.getString(R.string.gag_user_manager)
            )
        )
        pop.setOnItemClick {
            when (it) {
                0 -> {
                    baseView.cancelDialog(DialogID.COMMON)
                    setGag(user)
                }
                1 -> {
                    baseView.cancelDialog(DialogID.COMMON)
                    presenter?.view?.goRoomGagUserManagerSetting()
                }
            }
        }
        baseView.showDialog(pop, DialogID.COMMON)
    }

    /**
     * Closes the card, then offers two options: index 0 asks the presenter to make the user a
     * manager and toasts the result, and index 1 opens the manager settings.
     */
    fun showLiveManagerDialog(user: User) {
        baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
        val pop = ListPopDialog(
            context = context,
            listPop = *arrayOf(
                ResourceUtils.getString(R.string.set_be_manager),
                ResourceUtils.getString(R.string.manager_settings)
            )
        )
        pop.setOnItemClick {
            when (it) {
                0 -> {
                    baseView.cancelDialog(DialogID.COMMON)
                    // toInt throws NumberFormatException if realUid is not numeric.
                    presenter?.setBeManager(user.realUid.toInt())?.subscribeUiHttpRequest(object :
                        HttpRxCallbackSubscriber<BaseBean>() {
                        override fun onSuccess(it: BaseBean?) {
                            it?.toastSuccessOrDetails(context)
                        }
                    })
                }
                1 -> {
                    baseView.cancelDialog(DialogID.COMMON)
                    presenter?.view?.goRoomManagerSetting()
                }
            }
        }
        baseView.showDialog(pop, DialogID.COMMON)
    }

    /**
     * Does nothing when baseView is not a BaseLiveView.
     */
    fun showGuardianDialog() {
        (baseView as? BaseLiveContract.BaseLiveView)?.showBeGuardianDialog()

    }

    fun goZone(user: User) {
        cancelDialog()
        BusinessHelper.getInstance().goZonePage(baseView, user.realUid)
    }

    /**
     * Closes the card, then opens the keyboard with the user mentioned, but only when the host is
     * a BaseLiveView.
     */
    override fun atUser(user: User) {
        cancelDialog()
        (baseView as? BaseLiveContract.BaseLiveView)?.showKeyboardAndAtUer(
            user
        )
    }

    private fun cancelDialog() {
        baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    }

    /**
     * Closes the card and opens a single chat built from the user's realUid, nickname and face.
     */
    fun chatWith(user: User) {
        cancelDialog()
        iProviderApp?.startSingleChatFragment(
            baseView, false, ChatInfo.build(
                user.realUid, user.nickname, user.face, 0
            ), 0
        )
    }

    /**
     * Offers two options: index 0 opens the host's remove-from-room dialog for this card, and
     * index 1 opens the remove-manager settings.
     */
    override fun kickUser(user: RespUserInformationCard) {
        baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
        val pop = ListPopDialog(
            context = context,
            listPop = *arrayOf(
                ResourceUtils.getString(R.string.remove_live),
                ResourceUtils.getString(R.string.remove_user_manager)
            )
        )
        pop.setOnItemClick {
            when (it) {
                0 -> {
                    baseView.cancelDialog(DialogID.COMMON)
                    (baseView as? BaseLiveContract.BaseLiveView)?.showRemoveUserFromRoomDialog(user)
                }
                1 -> {
                    baseView.cancelDialog(DialogID.COMMON)
                    presenter?.view?.goRoomRemoveUserManagerSetting()
                }
            }
        }
        baseView.showDialog(pop, DialogID.COMMON)
        cancelDialog()
    }

    /**
     * Shows a confirm dialog with the nickname formatted into the gag hint. Only the confirm
     * button sends the gag request. The response code then picks the reaction: -20069 offers the
     * VIP page, -20057 shows a toast, -40008 offers the guardian dialog for the user's roomId, and
     * any other code goes to toastSuccessOrDetails.
     */
    private fun setGag(user: User) {

        val content = String.format(
            ResourceUtils.getString(
                R.string.gag_user_hint
            ), user.nickname
        )
        (baseView as? BaseLiveContract.BaseLiveView)?.showDialog(
            CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                (baseView as? BaseLiveContract.BaseLiveView)?.baseActivity,
                View.OnClickListener { (baseView as? BaseLiveContract.BaseLiveView)?.cancelDialog(DialogID.GAG_USER_FROM_ROOM) },
                View.OnClickListener {
                    (baseView as? BaseLiveContract.BaseLiveView)?.cancelDialog(DialogID.GAG_USER_FROM_ROOM)
                    presenter?.gag(user.realUid.toInt())?.subscribeUiHttpRequest(object :
                        HttpRxCallbackSubscriber<LivePurviewLevel>() {
                        override fun onSuccess(bean: LivePurviewLevel) {
                            when (bean.code) {
                                -20069 -> showNotGagHighLevelUserDialog(baseView, bean.msg, bean.purviewLevel)
                                -20057 -> ToastUtils.show(bean.msg)
                                -40008 ->
                                    showNotGagGuardianUserDialog(baseView as? BaseLiveContract.BaseLiveView, bean.msg, user.roomId)
                                else -> {
                                    bean.toastSuccessOrDetails(context)
                                }
                            }
                        }

                    })
                },
                content,
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.confirm)
            ),
            DialogID.GAG_USER_FROM_ROOM
        )
    }

    /**
     * The request is chosen from the state before the toggle: if followed is false, followRoom is
     * sent, otherwise cancelFollow. For example, when followed is false and the request succeeds,
     * likeme goes up by 1, a STATE_FOLLOWED event is posted and followed becomes true.
     */
    fun follow(user: User) {
        val httpRequest = if (!followed.value!!) HttpUtils.followRoom(user.realUid.toInt())
        else HttpUtils.cancelFollow(user.realUid.toInt())
        // The observer starts the follow animation when followed turns true and stops it when it
        // turns false; it casts the drawable to AnimationDrawable without checking.
        followed.observe(baseView as LifecycleOwner) {
            if (it) (binding.followAnimation.drawable as AnimationDrawable).start()
            else (binding.followAnimation.drawable as AnimationDrawable).stop()
        }
        httpRequest.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    // This still reads the old value, because postValue below has not been applied
                    // yet.
                    if (followed.value!!) {
                        EventBus.get().post(FollowEvent(FollowEvent.STATE_NON_FOLLOW, user.realUid))
                        respUserInformationCard.likeme--
                        findViewById<ImageView>(R.id.iv_follow).setImageResource(R.mipmap.info_card_icon_follow)
                    } else {
                        findViewById<ImageView>(R.id.iv_follow).setImageResource(R.drawable.anim_big_follow_live_car)
                        startAnim(findViewById(R.id.iv_follow))
                        respUserInformationCard.likeme++
                        EventBus.get().post(FollowEvent(FollowEvent.STATE_FOLLOWED, user.realUid))
                    }

                    binding.bean = respUserInformationCard
                    // Rebinding comes first so the likeme count shows before the follow state
                    // flips.
                    followed.postValue(!followed.value!!)

                } else bean.toastDetail(context)
            }
        })
    }

    /**
     * If the image's drawable is not an AnimationDrawable, the cast yields null and nothing
     * starts.
     */
    fun startAnim(view: ImageView) {
        mAnimationDrawable = view.drawable as? AnimationDrawable
        mAnimationDrawable?.start()
    }

    /**
     * The cancel button only closes this dialog; the confirm button closes it and opens
     * BeGuardianInfoDialog for the given roomId. A null baseLiveView shows nothing.
     */
    internal fun showNotGagGuardianUserDialog(baseLiveView: BaseView?, msg: String, roomId: Int) {
        cancelDialog()
        baseLiveView?.showDialog(
            CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                baseLiveView.baseActivity,
                View.OnClickListener {
                    baseLiveView.cancelDialog(DialogID.GAG_USER_FROM_ROOM)
                },
                View.OnClickListener {
                    baseLiveView.cancelDialog(DialogID.GAG_USER_FROM_ROOM)
                    baseLiveView.showDialog(
                        BeGuardianInfoDialog(baseLiveView, roomId.toString()),
                        DialogID.BE_GUARDIAN_DIALOG
                    )
                },
                msg,
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.know_guardian)
            ),
            DialogID.GAG_USER_FROM_ROOM
        )
    }

    /**
     * The dialog is both shown and cancelled under REMOVE_USER_FORM_ROOM. The confirm button opens
     * NewVipFragment with purviewLevel passed as "level".
     */
    internal fun showNotGagHighLevelUserDialog(baseLiveView: BaseView, msg: String, purviewLevel: Int) {
        baseLiveView.showDialog(
            CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                baseLiveView.getBaseActivity(),
                View.OnClickListener {
                    baseLiveView.cancelDialog(DialogID.REMOVE_USER_FORM_ROOM)
                },
                View.OnClickListener {
                    baseLiveView.cancelDialog(DialogID.REMOVE_USER_FORM_ROOM)
                    baseLiveView.startFragment(FragmentIntent(NewVipFragment::class.java).apply {
                        putInt("level", purviewLevel)
                    })
                },
                msg,
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.get_detail)
            ),
            DialogID.REMOVE_USER_FORM_ROOM
        )
    }

}
