/*
 * Provides the moment detail and tag detail screens as FragmentIntent values through
 * IProviderMoment. The class is registered with ARouter under ProviderConstant.MOMENT_PROVIDER, so
 * it can be obtained by that path. Each method passes its arguments unchanged to a companion
 * factory on MomentDetailFragment or MomentTagDetailFragment, and the class holds no state.
 */
package com.ixtevo.post;

import android.content.Context;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.moments.IVideoMoments;
import com.ixtevo.post.fragment.MomentDetailFragment;
import com.ixtevo.post.fragment.MomentTagDetailFragment;
import com.ixnetor.common.provider.IProviderMoment;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.MOMENT_PROVIDER)
public class MomentDetailProvider implements IProviderMoment {
    /**
     * No setup is done here, and the context is ignored.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public FragmentIntent getMomentDetailFragmentIntent(String momentId, boolean maxCommentArtificial, String from) {
        return MomentDetailFragment.Companion.getFragmentIntent(momentId, maxCommentArtificial, from);
    }

    @Override
    public FragmentIntent goMomentTagDetails(String tag, String from) {
        return MomentTagDetailFragment.Companion.getMomentTagDetailFragment(tag, from);
    }

    /**
     * Uses the same factory name as the single-moment method, but the overload that takes a start
     * position, a list of video moments and isScroll.
     */
    @Override
    public FragmentIntent getMomentDetailVideosFragmentIntent(int position, ArrayList<IVideoMoments> moments, boolean maxCommentArtificial, String from, boolean isScroll) {
        return MomentDetailFragment.Companion.getFragmentIntent(position, moments, maxCommentArtificial, from, isScroll);
    }
}
