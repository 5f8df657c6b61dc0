/*
 * Wraps a FilterPipeline created by filterInit, on the caller's current EGL context, or by
 * filterInitWithoutGLContext, with no context. Bitmap, buffer and texture calls pass straight to
 * it and return null or 0 while no pipeline exists. setFilterType installs a group of an optional
 * style or whiten step followed by the beauty filter. The brightness, contrast, hue, saturation
 * and sharpen setters install a separate adjustment chain instead. The two replace each other in
 * the pipeline, and filterChainInstalled records which one is current. Levels are kept in fields
 * and reapplied whenever a group is rebuilt.
 */
package com.netease.vcloud.video.effect.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.filter.step.FilterStep;
import com.netease.vcloud.video.effect.filter.step.FilterStepGroup;
import com.netease.vcloud.video.effect.filter.step.FilterStepWrapper;
import com.netease.vcloud.video.effect.filter.gpu.BeautyFilter;
import com.netease.vcloud.video.effect.filter.gpu.BeautyFilterChain;
import com.netease.vcloud.video.effect.filter.gpu.BrooklynFilter;
import com.netease.vcloud.video.effect.filter.gpu.CalmFilter;
import com.netease.vcloud.video.effect.filter.gpu.CleanFilter;
import com.netease.vcloud.video.effect.filter.gpu.FairytaleFilter;
import com.netease.vcloud.video.effect.filter.gpu.HealthyFilter;
import com.netease.vcloud.video.effect.filter.gpu.NatureFilter;
import com.netease.vcloud.video.effect.filter.gpu.PixarFilter;
import com.netease.vcloud.video.effect.filter.gpu.TenderFilter;
import com.netease.vcloud.video.effect.filter.gpu.WhitenFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.ImageFilter;
import com.netease.vcloud.video.effect.vcloud.core.FilterPipeline;

import java.util.LinkedList;

/**
 * 此类用于加载美颜滤镜
 */
public class GpuVideoEffect extends VideoEffect
{
	FilterPipeline pipeline;
	private Context context;
	/**
	 * Current style filter; setFilterType(none) leaves it as it is, whiten clears it, and
	 * setFilterLevel adjusts it in place.
	 */
	private ImageFilter filter;
	/**
	 * Kept so a style filter created later starts at the last requested level.
	 */
	private float filterLevel = 0f;
	/**
	 * Last non-none type installed; setting none does not reset it.
	 */
	VideoEffect.FilterType filterType;
	BeautyFilterChain filterChain;
	private int beautyLevel = 0;
	private BeautyFilter beautyFilter;
	/**
	 * True only while the adjustment chain is the pipeline's current filter; every setFilterType
	 * call with a pipeline clears it.
	 */
	private boolean filterChainInstalled = false;
	/**
	 * Last buffer size seen by filterBufferToRGBA; both start at 0, so the first buffer always
	 * counts as a size change.
	 */
	private int frameWidth = 0;
	private int frameHeight = 0;
	
	@Override
	public void cameraSwitchDown() {
		if(pipeline!=null)
			pipeline.onCameraSwitched();
	}

	@Override
	public byte[] filterBitmapToRGBA(Bitmap bitmap, int requestWidth,
			int requestHeight) {
		return pipeline==null?null:pipeline.filterBitmapToRGBA(bitmap, requestWidth, requestHeight);
	}

	@Override
	public int filterBitmapToTexture(Bitmap bitmap, int requestWidth,
			int requestHeight) {
		return pipeline==null?0:pipeline.filterBitmapToTexture(bitmap, requestWidth, requestHeight);
	}

	@Override
	public byte[] filterBufferToRGBA(DataFormat format, byte[] buffer,
			int frameWidth, int frameHeight) {
		// On a size change, for example 640x480 followed by 1280x720, the pipeline filter is
		// cleared before this frame is filtered, but only once a type or chain has been set.
		if (this.frameWidth != frameWidth || this.frameHeight != frameHeight) {
			this.frameWidth = frameWidth;
			this.frameHeight = frameHeight;
			if (filterType != null || filterChain != null) {
				setFilterType(VideoEffect.FilterType.none);
				new FilterRefreshTask(this).start();
			}
		}
		
		return pipeline==null?null:pipeline.filterBufferToRGBA(format, buffer, frameWidth, frameHeight);
	}

	@Override
	public boolean filterInit(Context context) {
		this.context = context;
		// eglGetCurrentContext returns the context current on the calling thread, so the pipeline
		// shares the GL context of whichever thread calls this.
		pipeline = new FilterPipeline(EGL14.eglGetCurrentContext());
		beautyFilter = new BeautyFilter(this.context);
		return true;
	}
	@Override
	public boolean filterInitWithoutGLContext(Context context) {
		this.context = context;
		pipeline = new FilterPipeline(null);
		beautyFilter = new BeautyFilter(this.context);
		return true;
	}
	@Override
	public void filterUnInit() {
		// Only context and pipeline are dropped; after this the forwarding calls return null or 0,
		// while the filter objects and stored levels remain.
		this.context = null;
		if(pipeline!=null)
		{
			pipeline.release();
			pipeline = null;
		}
	}
	/**
	 * 设置美颜等级
	 */
	@Override
	public void setBeautyLevel(int beautyLevel) {
		// The level is stored so setFilterType can reapply it each time it rebuilds the group.
		this.beautyLevel = beautyLevel;
		if (beautyFilter != null)
			beautyFilter.setBeautyLevel(beautyLevel);
	}

	@Override
	public int filterTexture(int textureId, int targetWidth, int targetHeight) {
		return pipeline==null?0:pipeline.filterTexture(textureId, targetWidth, targetHeight);
	}

	@Override
	public byte[] filterTextureToRGBA(int textureId, int targetWidth,
			int targetHeight) {
		return pipeline==null?null:pipeline.filterTextureToRGBA(textureId, targetWidth, targetHeight);
	}

	@Override
	public void setFilterType(FilterType filterType) {
		// Without a pipeline the call does nothing, not even record the type.
		if (pipeline != null) {
			final LinkedList<FilterStep> filters = new LinkedList<FilterStep>();
			
			switch (filterType) {
				case none:
					break;
				case whiten:
					filter = null;
					filters.add(new WhitenFilter());
					break;
				case brooklyn:
					filter = new BrooklynFilter(context);
					break;
				case clean:
					filter = new CleanFilter(context);
					break;
				case tender:
					filter = new TenderFilter(context);
					break;
				case healthy:
					filter = new HealthyFilter(context);
					break;
				case pixar:
					filter = new PixarFilter(context);
					break;
				case fairytale:
					filter = new FairytaleFilter(context);
					break;
				case calm:
					filter = new CalmFilter(context);
					break;
				case nature:
					filter = new NatureFilter(context);
					break;
			}
			filterChainInstalled = false;
			if(filterType == FilterType.none)
				pipeline.setFilter(null);
			else {
				// Steps run in list order: the whiten or style step first, then the beauty filter;
				// brooklyn gives [Brooklyn, Beauty] and whiten gives [Whiten, Beauty].
				if (filter != null) {
					filter.setLevel(filterLevel);
					filters.add(new FilterStepWrapper(filter));
				}
				if (beautyFilter != null) {
					beautyFilter.setBeautyLevel(beautyLevel);
					filters.add(new FilterStepWrapper(beautyFilter));
				}
				// This replaces any adjustment chain installed by ensureFilterChain, and the
				// next adjustment call installs that chain again.
				pipeline.setFilter(new FilterStepGroup(filters));
				this.filterType = filterType;
			}
		}
	}

	@Override
	public void setFilterLevel(float filterLevel) {
		// The level reaches the current style filter now and any one created later; it is never
		// passed to the whiten step.
		this.filterLevel = filterLevel;
		if (filter != null)
			filter.setLevel(filterLevel);
	}
	
	// lazily builds the adjustment chain and installs it in the pipeline
	private void ensureFilterChain() {
		// The chain is built only on first use and installed again whenever setFilterType has
		// replaced it. The pipeline must exist, so filterInit must come first.
		if (filterChain == null) {
			filterChain = new BeautyFilterChain(context);
		}
		if (!filterChainInstalled) {
			pipeline.setFilter(filterChain.toFilterGroup());
			filterChainInstalled = true;
		}
	}
	
	@Override
	public void setBrightness(float brightness) {
		// Each adjustment setter installs the chain first, so calling one after setFilterType
		// replaces the style and beauty group.
		ensureFilterChain();
		filterChain.setBrightness(brightness);
	}

	@Override
	public void setContrast(float contrast) {
		ensureFilterChain();
		filterChain.setContrast(contrast);
	}

	@Override
	public void setHue(float hue) {
		ensureFilterChain();
		filterChain.setHue(hue);
	}

	@Override
	public void setSaturation(float saturation) {
		ensureFilterChain();
		filterChain.setSaturation(saturation);
	}

	@Override
	public void setSharpen(float sharpen) {
		ensureFilterChain();
		filterChain.setSharpen(sharpen);
	}
}
