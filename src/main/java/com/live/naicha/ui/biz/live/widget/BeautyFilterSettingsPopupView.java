/*
 * Lets the user adjust beauty sliders, preset levels and a colour filter for a live video stream,
 * and pushes each change into the effect engine. On setup it loads a shared ByteDanceEffectConfig,
 * builds the filter list, creates one ComposerNode per slider, then calls updateView to copy the
 * config into the widgets. Every slider change goes through onProgressChanged and updateSeekBar to
 * one setter, which writes the value into the config and sends the node or filter to EffectHelper.
 * Preset and default buttons change the config and call updateView again. Detaching the view saves
 * the config through ResourceHelper.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.ixtevo.lib.bytedance.beauty.v4.model.ByteDanceEffectConfig;
import com.ixtevo.lib.bytedance.beauty.v4.model.ComposerNode;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.helper.EffectHelper;
import com.live.naicha.helper.live.Filter;
import com.live.naicha.helper.live.FilterEnum;
import com.live.naicha.helper.live.ResourceHelper;
import com.live.naicha.ui.biz.zone.adapter.ZonePhotoRvAdapter;
import com.live.naicha.ui.widget.HPLinearLayoutManager;
import com.live.naicha.ui.widget.YzRecyclerView;
import com.prirovio.common.env.Env;
import com.ixnetor.common.base.BaseRecyclerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * @desc 美颜和滤镜设置界面
 */

public class BeautyFilterSettingsPopupView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Every slider's progress is an integer percentage; the setters divide it by 100 before it
     * reaches the engine.
     */
    protected SeekBar seekBar_whiten, seekBar_sharpen, seekBar_smooth, seekBar_zhailian, seekBar_xiaba, seekBar_etou, seekBar_shoubi, seekBar_slim_face,
            seekBar_big_eyes, seekBar_intension;
    protected TextView tv_default, tv_leve0, tv_leve1, tv_leve2, tv_leve3, tv_leve4;
    protected YzRecyclerView recycler_view;
    protected BeautyFilterSettingAdapter mBeautyFilterSettingAdapter;
    /**
     * Adapter position of the checked filter. Position 0 is the first filter list entry, and
     * updateView hides the intensity slider while it is selected.
     */
    protected int lastSeletction = 0;
    protected LinearLayout ll_pink_container, ll_slim_face_big_eyes_container;
    protected RadioGroup mRadioGroup;
    protected RadioButton radio_beauty, radio_filter;
    protected ScrollView scrollView;
    /**
     * Shared settings object that the sliders, presets and filter list all read and write. It is
     * saved back to ResourceHelper when the view is detached.
     */
    private ByteDanceEffectConfig mEffectConfig;
    /**
     * Each node keeps its own value, so a setter changes one number and resubmits the whole node
     * to EffectHelper.
     */
    private ComposerNode mWhitenNode, mSmoothNode, mSharpNode, mZhaiLianNode, mXiaBaNode, mETouNode, mShouBiNode, mSlimFaceNode, mBigEyesNode;
    /**
     * Node path for the skin effects (whiten, smooth, sharp). NODE_RESHAPE_LIVE holds the
     * face-shape deformations.
     */
    public static String NODE_BEAUTY_LIVE = "beauty_Android_live";
    public static String NODE_RESHAPE_LIVE = "reshape_live";
    protected SetChangeSeekbarCallback mChangeSeekbarCallback;
    private int[] fliterIndex = {};

    public void setChangeSeekbarCallback(SetChangeSeekbarCallback mChangeSeekbarCallback) {
        this.mChangeSeekbarCallback = mChangeSeekbarCallback;
    }

    public BeautyFilterSettingsPopupView(Context context) {
        super(context);
        init();
    }

    public BeautyFilterSettingsPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The calls at the end must keep their order. The config must be loaded before
     * createFilterList reads its saved filter path. The nodes must exist before updateView runs,
     * because its setProgress calls can reach setters that use those nodes.
     */
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_beauty_filter_setting2, this);
        seekBar_whiten = (SeekBar) this.findViewById(R.id.seekBar_whiten);
        ll_pink_container = findViewById(R.id.ll_pink_container);
        ll_slim_face_big_eyes_container = findViewById(R.id.ll_slim_face_big_eyes_container);
        seekBar_sharpen = (SeekBar) this.findViewById(R.id.seekBar_sharpen);
        seekBar_slim_face = (SeekBar) this.findViewById(R.id.seekBar_slim_face);
        seekBar_big_eyes = (SeekBar) this.findViewById(R.id.seekBar_big_eyes);
        seekBar_smooth = (SeekBar) this.findViewById(R.id.seekBar_smooth);
        seekBar_zhailian = (SeekBar) this.findViewById(R.id.seekBar_zhailian);
        seekBar_xiaba = (SeekBar) this.findViewById(R.id.seekBar_xiaba);
        seekBar_etou = (SeekBar) this.findViewById(R.id.seekBar_etou);
        seekBar_shoubi = (SeekBar) this.findViewById(R.id.seekBar_shoubi);
        seekBar_intension = (SeekBar) this.findViewById(R.id.seekBar_intension);
        tv_default = (TextView) this.findViewById(R.id.tv_default);
        recycler_view = this.findViewById(R.id.recycler_view);
        scrollView = this.findViewById(R.id.scroll_view);
        tv_leve0 = (TextView) this.findViewById(R.id.tv_leve0);
        tv_leve1 = (TextView) this.findViewById(R.id.tv_leve1);
        tv_leve2 = (TextView) this.findViewById(R.id.tv_leve2);
        tv_leve3 = (TextView) this.findViewById(R.id.tv_leve3);
        tv_leve4 = (TextView) this.findViewById(R.id.tv_leve4);
        tv_leve0.setOnClickListener(this);
        tv_leve1.setOnClickListener(this);
        tv_leve2.setOnClickListener(this);
        tv_leve3.setOnClickListener(this);
        tv_leve4.setOnClickListener(this);
        seekBar_whiten.setOnSeekBarChangeListener(this);
        seekBar_sharpen.setOnSeekBarChangeListener(this);
        seekBar_smooth.setOnSeekBarChangeListener(this);
        seekBar_zhailian.setOnSeekBarChangeListener(this);
        seekBar_xiaba.setOnSeekBarChangeListener(this);
        seekBar_etou.setOnSeekBarChangeListener(this);
        seekBar_shoubi.setOnSeekBarChangeListener(this);
        seekBar_slim_face.setOnSeekBarChangeListener(this);
        seekBar_big_eyes.setOnSeekBarChangeListener(this);
        seekBar_intension.setOnSeekBarChangeListener(this);
        tv_default.setOnClickListener(this);
        mRadioGroup = (RadioGroup) this.findViewById(R.id.radio_group);
        radio_filter = (RadioButton) this.findViewById(R.id.radio_filter);
        radio_beauty = (RadioButton) this.findViewById(R.id.radio_beauty);
        mRadioGroup.setOnCheckedChangeListener(this);
        HPLinearLayoutManager layoutManager = new HPLinearLayoutManager(getContext());
        layoutManager.setOrientation(HPLinearLayoutManager.HORIZONTAL);
        layoutManager.setStackFromEnd(false);
        recycler_view.setLayoutManager(layoutManager);
        // Change animations are turned off next, so rebinding items when the checked filter moves
        // does not cross-fade them.
        recycler_view.addItemDecoration(new ZonePhotoRvAdapter.SpacesItemDecoration(20));
        ((DefaultItemAnimator) recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        // Every later read and write uses this object, so init needs it before anything else.
        mEffectConfig = ResourceHelper.getEffectConfig();
        createFilterList();
        // This call also runs updateView. Any slider whose stored value differs from its current
        // progress fires onProgressChanged, so the saved settings are applied to the engine on
        // open.
        initComposerNode();
    }

    /**
     * Config values are stored as 0 to 100 and the engine takes fractions, so a stored bigEyes of
     * 40 gives a node value of 0.4.
     */
    private void initComposerNode() {
        mBigEyesNode = new ComposerNode(NODE_RESHAPE_LIVE, "Internal_Deform_Eye", mEffectConfig.bigEyes / 100.f);
        mSlimFaceNode = new ComposerNode(NODE_RESHAPE_LIVE, "Internal_Deform_Overall", mEffectConfig.slimFace / 100.f);
        mZhaiLianNode = new ComposerNode(NODE_RESHAPE_LIVE, "Internal_Deform_CutFace", mEffectConfig.zhailian / 100.f);
        mXiaBaNode = new ComposerNode(NODE_RESHAPE_LIVE, "Internal_Deform_Chin", mEffectConfig.xiaba / 100.f);
        mETouNode = new ComposerNode(NODE_RESHAPE_LIVE, "Internal_Deform_Forehead", mEffectConfig.etou / 100.f);
        mShouBiNode = new ComposerNode(NODE_RESHAPE_LIVE, "Internal_Deform_Nose", mEffectConfig.shoubi / 100.f);
        mWhitenNode = new ComposerNode(NODE_BEAUTY_LIVE, "whiten", mEffectConfig.white / 100.f);
        mSmoothNode = new ComposerNode(NODE_BEAUTY_LIVE, "smooth", mEffectConfig.smooth / 100.f);
        mSharpNode = new ComposerNode(NODE_BEAUTY_LIVE, "sharp", mEffectConfig.sharpen / 100.f);
        updateView();
    }


    /**
     * Matches each filter resource file to an entry of FilterEnum's list, gives that entry its
     * file path, and checks the entry whose path equals the saved filter. The list then goes into
     * the adapter, whose click listener handles later selection.
     */
    private void createFilterList() {
        File[] files = ResourceHelper.getFilterResources(Env.getApplicationContext());
        ArrayList<Filter> list = FilterEnum.getFilters();
        // 初始化model
        boolean hasFilterEnable = false;
        // If the resource directory returns null or no files, no entry gets a path and the first
        // entry ends up checked.
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                String filename = files[i].getName();
                // The number after the first underscore is the filter index, so "filter_12_x"
                // gives 12. A name with no underscore, or with a non-numeric second part, throws
                // here.
                Integer index = Integer.valueOf(filename.split("_")[1]);
                // 用于与list匹配，找到对应的name，设置filepath
                for (int j = 0; j < list.size(); j++) {
                    Filter filter = list.get(j);
                    // Only the first list entry with a matching index receives the path, because
                    // of the break below.
                    if (filter.getIndex() == index) {
                        filter.setFilepath(files[i].getAbsolutePath());
                        // Comparing full absolute paths recovers the saved selection. Both the
                        // checked flag and lastSeletction point at the same list position j.
                        if (StringUtils.isNotEmpty(mEffectConfig.mFilter) && mEffectConfig.mFilter.equals(files[i].getAbsolutePath())) {
                            lastSeletction = j;
                            filter.setCheck(true);
                            hasFilterEnable = true;
                        }
                        break;
                    }
                }
            }
        }
        // If nothing matched the saved path, the first entry is checked and lastSeletction keeps
        // its initial value of 0. This throws if FilterEnum returns an empty list.
        if (!hasFilterEnable) {
            list.get(0).setCheck(true);
        }
        mBeautyFilterSettingAdapter = new BeautyFilterSettingAdapter(getContext(), list);
        mBeautyFilterSettingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the item that is already checked does nothing, so the filter is not
                // reapplied.
                if (lastSeletction == position || lastSeletction == -1) {
                    return;
                }
                // setCheck returns the Filter itself, so the old entry can be unchecked and
                // written back in one call.
                mBeautyFilterSettingAdapter.updateData(lastSeletction, mBeautyFilterSettingAdapter.getItem(lastSeletction).setCheck(false));
                mBeautyFilterSettingAdapter.notifyDataSetChanged();
                lastSeletction = position;
                // lastSeletction is updated before the new item is looked up, so the same index is
                // used for the new check, for setFilter, and for updateView's intensity-bar rule.
                Filter filter = mBeautyFilterSettingAdapter.getItem(lastSeletction).setCheck(true);

                mBeautyFilterSettingAdapter.updateData(lastSeletction, filter);
                mBeautyFilterSettingAdapter.notifyDataSetChanged2();

                // setFilter stores the path and reapplies the stored intensity. updateView then
                // shows or hides the intensity slider for the new position.
                setFilter(filter);
                updateView();
            }
        });
        recycler_view.setAdapter(mBeautyFilterSettingAdapter);
    }


    /**
     * fromUser is ignored, so progress set by updateView is applied to the engine in the same way
     * as a drag.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.i("progress:" + progress);
        updateSeekBar(seekBar);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    protected void log(String text) {
        LogUtils.i("BeautyFilterSettingsPopupView:" + text);

    }

    //******************************setter*********************************************//
    protected void setFilterIntensity(int intensity) {
        // The intensity is stored as 0 to 100 and sent as a fraction. It is kept in the config so
        // that setFilter can apply it again when the filter changes.
        log("setFilterIntensity->" + intensity);
        mEffectConfig.filterIntensity = intensity;
        EffectHelper.create().updateFilterIntensity(intensity / 100.f);
    }

    /**
     * Switching the filter file alone would lose the chosen strength, so the stored intensity is
     * sent again right after the new path.
     */
    protected void setFilter(Filter filter) {
        log("setFilter->" + filter.getDescription());

        // This path is what createFilterList compares against on the next setup to restore the
        // checked entry.
        mEffectConfig.mFilter = filter.getFilepath();
        EffectHelper.create().setFilter(filter.getFilepath());
        EffectHelper.create().updateFilterIntensity(mEffectConfig.filterIntensity / 100.f);
    }

    /**
     * Each setter below follows one pattern: store the integer in the config, set the node to
     * value/100 (for example 35 becomes 0.35), and pass the node to EffectHelper.
     */
    protected void setWhiten(int white) {
        mWhitenNode.setValue(white / 100.f);
        mEffectConfig.white = white;
        EffectHelper.create().updateComposeNode(mWhitenNode, true);
    }

    protected void setBigEyes(int bigEyes) {
        log("setBigEyes->" + bigEyes);
        mEffectConfig.bigEyes = bigEyes;
        mBigEyesNode.setValue(bigEyes / 100.f);
        EffectHelper.create().updateComposeNode(mBigEyesNode, true);
    }

    protected void setSlimFace(int slimFace) {
        log("setSlimFace->" + slimFace);
        mEffectConfig.slimFace = slimFace;
        mSlimFaceNode.setValue(slimFace / 100.f);
        EffectHelper.create().updateComposeNode(mSlimFaceNode, true);

    }

    protected void setSharpen(int sharpen) {
        log("setPink->" + sharpen);
        mEffectConfig.sharpen = sharpen;
        mSharpNode.setValue(sharpen / 100.f);
        EffectHelper.create().updateComposeNode(mSharpNode, true);
    }

    protected void setSmooth(int smooth) {
        log("setSoftlength->" + smooth);
        mEffectConfig.smooth = smooth;
        mSmoothNode.setValue(smooth / 100.f);
        EffectHelper.create().updateComposeNode(mSmoothNode, true);
    }

    protected void setZhailian(int zhailian) {
        log("setSoftlength->" + zhailian);
        mEffectConfig.zhailian = zhailian;
        mZhaiLianNode.setValue(zhailian / 100.f);
        EffectHelper.create().updateComposeNode(mZhaiLianNode, true);
    }

    protected void setXiaba(int xiaba) {
        log("setSoftlength->" + xiaba);
        mEffectConfig.xiaba = xiaba;
        mXiaBaNode.setValue(xiaba / 100.f);
        EffectHelper.create().updateComposeNode(mXiaBaNode, true);
    }

    protected void setETou(int eTou) {
        log("setSoftlength->" + eTou);
        mEffectConfig.etou = eTou;
        mETouNode.setValue(eTou / 100.f);
        EffectHelper.create().updateComposeNode(mETouNode, true);
    }

    protected void setShouBi(int shouBi) {
        log("setSoftlength->" + shouBi);
        mEffectConfig.shoubi = shouBi;
        mShouBiNode.setValue(shouBi / 100.f);
        EffectHelper.create().updateComposeNode(mShouBiNode, true);
    }

    /**
     * Dispatches by comparing slider instances, not ids. A slider that is not listed here changes
     * nothing.
     */
    protected void updateSeekBar(SeekBar seekBar) {
        log("updateView->" + seekBar.getProgress());
        if (seekBar == seekBar_sharpen) {
            setSharpen(seekBar.getProgress());
        } else if (seekBar == seekBar_whiten) {
            setWhiten(seekBar.getProgress());
        } else if (seekBar == seekBar_smooth) {
            setSmooth(seekBar.getProgress());
        } else if (seekBar == seekBar_zhailian) {
            setZhailian(seekBar.getProgress());
        } else if (seekBar == seekBar_xiaba) {
            setXiaba(seekBar.getProgress());
        } else if (seekBar == seekBar_etou) {
            setETou(seekBar.getProgress());
        } else if (seekBar == seekBar_shoubi) {
            setShouBi(seekBar.getProgress());
        } else if (seekBar == seekBar_big_eyes) {
            setBigEyes(seekBar.getProgress());
        } else if (seekBar == seekBar_slim_face) {
            setSlimFace(seekBar.getProgress());
        } else if (seekBar == seekBar_intension) {
            setFilterIntensity(seekBar.getProgress());
        }
    }

    /**
     * Each branch changes the config and then calls updateView. The resulting setProgress calls
     * push the new values to the engine through onProgressChanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_default:
                if (mEffectConfig != null){
                    mEffectConfig.setDefault();
                }
                updateView();
                break;
            case R.id.tv_leve0:
                // loadPresetLevel changes the config. updateView then highlights the matching
                // level button from beautyFilterLevel.
                mEffectConfig.loadPresetLevel(0);
                updateView();
                break;
            case R.id.tv_leve1:
                mEffectConfig.loadPresetLevel(1);
                updateView();
                break;
            case R.id.tv_leve2:
                mEffectConfig.loadPresetLevel(2);
                updateView();
                break;
            case R.id.tv_leve3:
                mEffectConfig.loadPresetLevel(3);
                updateView();
                break;
            case R.id.tv_leve4:
                mEffectConfig.loadPresetLevel(4);
                updateView();
                break;
        }
    }

    /**
     * Switching between the beauty and filter tabs only changes which controls are visible, and
     * updateView handles that.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        updateView();
    }

    /**
     * Copies the config into the sliders, highlights the level button, and chooses which controls
     * show for the checked tab. Setting progress here can fire setters for each changed value, so
     * this also reapplies effects.
     */
    protected void updateView() {
        seekBar_big_eyes.setProgress(mEffectConfig.bigEyes);
        seekBar_slim_face.setProgress(mEffectConfig.slimFace);
        seekBar_whiten.setProgress(mEffectConfig.white);
        seekBar_smooth.setProgress(mEffectConfig.smooth);
        seekBar_sharpen.setProgress(mEffectConfig.sharpen);
        seekBar_intension.setProgress(mEffectConfig.filterIntensity);
        seekBar_zhailian.setProgress(mEffectConfig.zhailian);
        seekBar_xiaba.setProgress(mEffectConfig.xiaba);
        seekBar_etou.setProgress(mEffectConfig.etou);
        seekBar_shoubi.setProgress(mEffectConfig.shoubi);
        // All level buttons are cleared first, so exactly one is highlighted when
        // beautyFilterLevel is 0 to 4, and none for any other value.
        tv_leve0.setSelected(false);
        tv_leve1.setSelected(false);
        tv_leve2.setSelected(false);
        tv_leve3.setSelected(false);
        tv_leve4.setSelected(false);
        switch (mEffectConfig.beautyFilterLevel) {
            case 0:
                tv_leve0.setSelected(true);
                break;
            case 1:
                tv_leve1.setSelected(true);
                break;
            case 2:
                tv_leve2.setSelected(true);
                break;
            case 3:
                tv_leve3.setSelected(true);
                break;
            case 4:
                tv_leve4.setSelected(true);
                break;
        }

        // 显示美颜设置，否则显示滤镜
        if (((RadioButton) findViewById(R.id.radio_beauty)).isChecked()) {
            // Level 0 hides both the slider panel and the filter list on the beauty tab, leaving
            // only the level buttons and the beauty group.
            if (mEffectConfig.beautyFilterLevel == 0) {
                scrollView.setVisibility(View.GONE);
                recycler_view.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.INVISIBLE);
            }
            findViewById(R.id.beauty_group).setVisibility(View.VISIBLE);
            seekBar_intension.setVisibility(View.INVISIBLE);
        } else {
            // On the filter tab the slider panel is removed from layout (GONE), while the beauty
            // group stays INVISIBLE and keeps its space.
            findViewById(R.id.beauty_group).setVisibility(View.INVISIBLE);
            recycler_view.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            // The first filter entry gets no intensity slider. Any other checked position shows
            // it.
            if (lastSeletction == 0) {
                seekBar_intension.setVisibility(View.INVISIBLE);
            } else {
                seekBar_intension.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Saving here stores whatever the sliders, presets and filter list left in the shared config,
     * before the view goes away.
     */
    @Override
    protected void onDetachedFromWindow() {
        ResourceHelper.setEffectConfig(mEffectConfig);
        super.onDetachedFromWindow();
    }


    public interface SetChangeSeekbarCallback {
        public void changeCallback(int type, int stype, int progress, int itemty);

        public void setDefault(int itemty);
    }

    private void setFilterMode() {
    }
}
