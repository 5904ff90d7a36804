/*
 * Binds notification messages into a RecyclerView and sends taps on them to other screens. A
 * message of type 0 is drawn as a multi-line card. Its bottom area is rebuilt on every bind with
 * one row per item, and all rows get the width of the widest title. Other types get a bare
 * TextView with nothing bound. A tap on the card's main content switches on the message's click
 * type and opens a web page, room, chat, dialog, medal screen or fragment. The adapter keeps two
 * pieces of state. A soft-reference bitmap cache is used by showIcon, which tries memory first,
 * then a disk file, then a download. The last credit dialog is kept so cancelCreditDialog can
 * dismiss it.
 */
package com.live.naicha.ui.biz.yzmsg.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.eventbus.OnMedalMessageEvent;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringReplaceHelper;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.zone.dialog.ZoneCreditDialog;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.entity.biz.im.notify.GeneralMessage;
import com.live.naicha.entity.biz.im.notify.NotifyMessage;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.live.naicha.ui.widget.yazhaimsg.IxneTorMsgMultiLineView;
import com.live.naicha.ui.widget.yazhaimsg.IxneTorSysMsgItemView;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.HtmlUtils;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.medal.entity.RespMedalTypeJsonBean;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMedal;
import com.ixnetor.common.provider.IProviderMoment;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YzNotificationAdapter extends BaseRecyclerAdapter<NotifyMessage>
{
    /**
     * Soft references let the system reclaim bitmaps when memory runs low. A key whose reference
     * was cleared counts as a miss, and showIcon then falls back to disk or download.
     */
    private Map<String, SoftReference<Bitmap>> iconCache = new HashMap<>();
    private BaseView baseView;
    /**
     * Set only by click type 9. Each tap replaces it with a new dialog.
     */
    private ZoneCreditDialog creditDialog;

    public YzNotificationAdapter(Context context, BaseView baseView) {
        super(context);
        this.baseView = baseView;
    }

    @Override
    public int getItemViewType(int position) {
        NotifyMessage message = mData.get(position);
        // Collapses every nonzero message type to view type 1. For example, type 3 gives view type
        // 1, which gets a TextView in onCreateView.
        return message.getType() == 0 ? 0 : 1;
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        // View type 0 gets the multi-line card, which fills the parent's width and wraps its
        // content's height. Any other view type gets a plain TextView.
        switch (viewType) {
            case 0:
                View view = new IxneTorMsgMultiLineView(mContext);
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return view;
            default:
                return new TextView(mContext);
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, NotifyMessage message, int position) {
        // Only type 0 is bound, and the cast to GeneralMessage assumes type 0 messages are of that
        // class. Rows of other types stay empty TextViews.
        switch (message.getType()) {
            case 0:
                bindGeneral(holder, (GeneralMessage) message, position);
                break;
        }
    }

    private void bindGeneral(final ViewHolder holder, final GeneralMessage message, int position) {
        List<View>   views=new ArrayList<>();
        IxneTorMsgMultiLineView itemView = (IxneTorMsgMultiLineView)holder.itemView;
        itemView.mTopMsgTitle.setText(message.getTitle());
        if (StringUtils.isNotEmpty(message.getContent())) {
            // The rewritten text is stored back into the message, so every later bind of the same
            // message runs the replacements again on text that was already replaced.
            message.setContent(message.getContent().replace(ResourceUtils.getString(R.string.ya_zhai),
                ResourceUtils.getString(R.string.ya_bo)));
            message.setContent(StringReplaceHelper.replaceString(message.getContent()));
            itemView.mTopMsgContent.setVisibility(View.VISIBLE);
            itemView.mTopMsgContent.setText(message.getContent());
        } else {
            // Clears the text as well as hiding it, so a recycled card never keeps the previous
            // message's content.
            itemView.mTopMsgContent.setText("");
            itemView.mTopMsgContent.setVisibility(View.GONE);
        }
        itemView.ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        List<NotifyMessage.Item<NotifyMessage.IconContentEntity>> items = message.getItems();
        // With no items the loop does not run, and the bottom layout stays empty after the clear
        // below.
        int size = items.size();
        // One params object is shared by every row after the first. Its top margin gives the
        // spacing between rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //内容之间的间隔距离
        params.setMargins(0, (int) BaseApplication.getAppContext().getResources()
                .getDimension(R.dimen.margin_smaller), 0, 0);
        // A recycled holder still holds the rows of the message it showed before, so they are
        // removed before new ones are added.
        itemView.mBottomMsgContentLayout.removeAllViews();
        int maxTitleWidth=0;
        for (int i = 0; i < size; i++) {
            NotifyMessage.Item item = items.get(i);
            IxneTorSysMsgItemView sysMsgItemView = new IxneTorSysMsgItemView(mContext);
            // The title is rewritten in place on the item, just as the content is on the message.
            item.title=StringReplaceHelper.replaceString(item.title);
            if (item!=null &&item.content!=null) {
                sysMsgItemView.setContent(HtmlUtils.fromHtml(StringReplaceHelper.replaceString(((NotifyMessage.IconContentEntity) item.content).content)));
            }
            // Both the title and the icon are hidden first and shown again only when there is data
            // for them.
            sysMsgItemView.setTitleVisibility(View.GONE);
            if (item!=null && StringUtils.isNotEmpty(item.title)) {
                sysMsgItemView.setTitleVisibility(View.VISIBLE);
                sysMsgItemView.settitle(item.title);
            }
            sysMsgItemView.setIconVisibility(View.GONE);
            // item.content may be null, as the setContent branch above allows, so it is checked
            // before the icon is read.
            if (item.content!=null && !StringUtils.isBlank((((NotifyMessage.IconContentEntity) item.content).icon))) {
                sysMsgItemView.setIconVisibility(View.VISIBLE);
                sysMsgItemView.setIcon((((NotifyMessage.IconContentEntity) item.content).icon));
            }
            sysMsgItemView.setTitleTextColor(ResourceUtils.getColor(R.color.gray4_color));
            // The first row is added without the shared params, so there is no gap above it.
            if (i == 0) {
                itemView.mBottomMsgContentLayout.addView(sysMsgItemView);
            } else {
                itemView.mBottomMsgContentLayout.addView(sysMsgItemView, params);
            }
            // Keeps the largest width reported by any row's title.
            if (maxTitleWidth<sysMsgItemView.getTitleItemWidth()) {
                maxTitleWidth=sysMsgItemView.getTitleItemWidth();
            }
            views.add(sysMsgItemView);
        }
        // The second pass gives every row the same title width so the columns line up. For
        // example, reported widths of 80 and 120 make both rows 120. If every width is 0, nothing
        // is changed.
        if (maxTitleWidth>0) {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                if (view instanceof IxneTorSysMsgItemView) {
                    ((IxneTorSysMsgItemView) view).setTitleItemWidth(maxTitleWidth);
                }
            }
        }
        // The hint is shown only when the click type is positive and a click title exists.
        itemView.tvClickTips.setVisibility(View.GONE);
        if(message.getClicktype()>0 && StringUtils.isNotEmpty(message.getClickTitle())) {
            itemView.tvClickTips.setVisibility(View.VISIBLE);
            itemView.tvClickTips.setText(message.getClickTitle());
        }
        // Setting the listener on each bind replaces the previous one, so a tap always acts on the
        // message now bound.
        if (holder.itemView instanceof IxneTorMsgMultiLineView) {
            ((IxneTorMsgMultiLineView) (holder.itemView)).mMainContent.setOnClickListener(v -> {
                // Click types with no case here, such as 0, 6 or anything above 16, do nothing.
                switch (message.getClicktype()) {
                    case 1:
                        String clickdata = message.getClickdata();
                        // The click data is turned into a URL, and the page opens only if that URL
                        // is not empty.
                        String webUrl = UiTool.getWebSrc(clickdata);
                        if (StringUtils.isNotEmpty(webUrl)) {
                            GoWebHelper.getInstance().goWebDefault(baseView, webUrl, false);
                        }
                        break;
                    case 2:
                        String clickdata_zone = message.getClickdata();
                        if(StringUtils.isNotEmpty(clickdata_zone))
                            BusinessHelper.getInstance().goZonePage(baseView, clickdata_zone);
                        break;
                    case 3://进入房间
                        // Requires numeric click data so that parseInt can build the room id. For
                        // example, "1024" logs an enter-room event and opens room 1024, while
                        // "abc" does nothing.
                        if(StringUtils.strIsNumber(message.getClickdata())) {
                            FALogEvenHelper.logEnterRoomEvent(baseView.getContext(), "other", AccountInfoUtils.getCurrentUid(), message.getClickdata());
                            BusinessHelper.getInstance().goNormalRoom(baseView, new RoomEntity.Builder().roomId(Integer.parseInt(message.getClickdata())).build(), "", null, null, 0, false);
                        }
                        break;
                    case 4:
                        // Logs a top-up event before opening the purchase screen.
                        FALogEvenHelper.logTopuppageEvent(getContext(), "others", AccountInfoUtils.getCurrentUid());
                        BuyGemStoneFragment.start(baseView);
                        break;
                    case 5:
                        String clickdata1 = message.getClickdata();
                        String webUrl1 = UiTool.getWebSrc(clickdata1);
                        // Like case 1, but the URL is rewritten as shown and the page opens with
                        // the flag set to true.
                        webUrl1 = webUrl1.replace("Nesting", "footseen/Nesting");
                        if (StringUtils.isNotEmpty(webUrl1)) {
                            GoWebHelper.getInstance().goWebDefault(baseView, webUrl1, true);
                        }
                        break;
                    case 7://VIP中心
                        baseView.startFragment(NewVipFragment.class);
                        break;
                    case 8://进入私聊

                        // The click data is the uid of the other user. The face and nickname come
                        // from the message itself.
                        String touid = message.getClickdata();
                        FragmentIntent singleChatFragment = SingleChatFragment.getFragmentIntent(new ChatInfo(message.getFace(), message.getNickName(), touid));
                        baseView.startFragment(singleChatFragment);

                        break;
                    case 9:
                        // The dialog is created and shown only when the user config switch equals
                        // 1. Otherwise the tap does nothing.
                        if ( UserConfigHelper.getInstance().getConfig().videoCommentSwitch==1) {
                            creditDialog = new ZoneCreditDialog(baseView,baseView.getContext(),AccountInfoUtils.getCurrentUid());
                            baseView.showDialog(creditDialog, DialogID.ZONE_CREDIT_DIALOG);
                        }
                        break;
                    case 10:
                        baseView.startFragment(VChatSettingsFragment.class);
                        break;
                    case 11:
                        TaskFragment.launch(baseView);
                        break;
                    case 12:
                        // Cases 12 and 13 both post the medal event with false before they
                        // navigate.
                        EventBus.get().post(new OnMedalMessageEvent(false));
                        SingletonServiceHelper.getInstance().getSingleton(IProviderMedal.class).toMedalAdornFragment(baseView);
                        break;
                    case 13:
                        EventBus.get().post(new OnMedalMessageEvent(false));
                        // The click data is parsed as JSON, and its medalType picks what the medal
                        // wall shows.
                        RespMedalTypeJsonBean medalTypeBean =JsonUtils.getBean(RespMedalTypeJsonBean.class,message.getClickdata());
                        LogUtils.e("YzNotificationAdapter------>"+medalTypeBean);
                        SingletonServiceHelper.getInstance().getSingleton(IProviderMedal.class).toMedalWallFragment(baseView,"",false,"",medalTypeBean.medalType);
                        break;
                    case 14:
                        baseView.startFragment(ZuojiaWarehouseFragment.class);
                        break;
                    case 15://进入主页
                        String touid_zuojia = message.getClickdata();
                        // Unlike case 2, the click data is passed on without an emptiness check.
                        BusinessHelper.getInstance().goZonePage(baseView,touid_zuojia);
                        break;
                    case 16://打开动态详情
                        String momentId=message.getClickdata();
                        // The moment provider may return no intent, and in that case nothing is
                        // opened.
                        FragmentIntent momentDetailFragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMoment.class).getMomentDetailFragmentIntent(momentId,false,null);
                        if (momentDetailFragmentIntent!=null) {
                            baseView.startFragment(momentDetailFragmentIntent);
                        }
                        break;
                }
            });
        }
    }

    /**
     * A null view or a null item skips only the part that needs it. The title and content are
     * handled separately.
     */
    private void setItemView(TextView title, TextView content, NotifyMessage.Item<String> item)
    {
        if(title != null && item != null)
        {
            title.setText(item.title);
        }
        if(content != null && item != null)
        {
            content.setText(item.content);
        }
    }

    /**
     * Does nothing if type 9 was never tapped. The field is not cleared, so later calls dismiss
     * the same dialog again.
     */
    public void cancelCreditDialog() {
        if (creditDialog!=null){
            creditDialog.dismiss();
        }
    }

    /**
     * Resolves an icon for the key in up to three steps. It tries the in-memory soft cache, then
     * the decoded disk file, then a download that is saved to disk.
     */
    private void showIcon(ImageView iv, String key) {
        Bitmap icon = null;
        SoftReference<Bitmap> softReference = iconCache.get(key);
        if (softReference != null) {
            icon = softReference.get();
        }
        if (icon != null) {
            iv.setImageBitmap(icon);
        } else {
            String folder = StorageUtils.getCommonDir(CommonDirType.COMMON_UNI_IMAGE_LOADER).getPath();
            // The file name is the key with a leading underscore. The save step below uses the
            // same name, so a later decode finds the downloaded file.
            String file = folder + File.separator + "_" + key;
            // Decodes at a small target size in RGB_565, which uses 2 bytes per pixel. A missing
            // or unreadable file gives null.
            icon = ImageUtil.decodeBitmapFromFile(BaseApplication.getAppContext().getResources(), file, DensityUtil.dip2px(mContext, 35f), DensityUtil.dip2px(25f), Bitmap.Config.RGB_565, 320);
            if (icon == null) {
                // The downloaded bitmap arrives in the listener. The ImageView is updated only
                // from there, and only if the save succeeds.
                ImageLoaderHelper.getInstance().getBitmapWithoutImageView(mContext, UiTool.getSrcPic(key), -1, -1, false, -1, -1,
                        new ImageLoaderHelper.SimpleBitmapListener() {
                            @Override
                            public void getOriginalBitmap(Bitmap bitmap) {
                                super.getOriginalBitmap(bitmap);
                                if (bitmap != null) {
                                    if (ImageUtil.saveBitmap(folder, "_" + key, bitmap, 100)) {
                                        // The icon is read back from the saved file, not taken
                                        // from the download. That way the cached bitmap is sized
                                        // the same as one found on disk.
                                        Bitmap savedIcon = ImageUtil.decodeBitmapFromFile(BaseApplication.getAppContext().getResources(), file, DensityUtil.dip2px(mContext, 35f), DensityUtil.dip2px(25f), Bitmap.Config.RGB_565, 320);
                                        iv.setImageBitmap(savedIcon);
                                        iconCache.put(key, new SoftReference<Bitmap>(savedIcon));
                                    }
                                }
                            }
                        });
            } else {
                iv.setImageBitmap(icon);
                // A hit on disk is also put in the memory cache, so the next call for the same key
                // skips the file decode.
                iconCache.put(key, new SoftReference<Bitmap>(icon));
            }
        }

    }
}
