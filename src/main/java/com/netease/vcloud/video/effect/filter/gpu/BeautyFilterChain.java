/*
 * Holds five adjustment filters, created once with the given context, and exposes them as one
 * FilterStepGroup plus one setter per filter. The steps run in the order they are added:
 * brightness, contrast, saturation, hue, then sharpen. Each setter changes a filter object that
 * the wrappers in the list hold, so the filters inside the group pick up the new values.
 */
package com.netease.vcloud.video.effect.filter.gpu;

import android.content.Context;

import com.netease.vcloud.video.effect.filter.step.FilterStep;
import com.netease.vcloud.video.effect.filter.step.FilterStepGroup;
import com.netease.vcloud.video.effect.filter.step.FilterStepWrapper;
import com.netease.vcloud.video.effect.filter.gpu.adjust.BrightnessFilter;
import com.netease.vcloud.video.effect.filter.gpu.adjust.ContrastFilter;
import com.netease.vcloud.video.effect.filter.gpu.adjust.HueFilter;
import com.netease.vcloud.video.effect.filter.gpu.adjust.SaturationFilter;
import com.netease.vcloud.video.effect.filter.gpu.adjust.SharpenFilter;

import java.util.ArrayList;
import java.util.List;

public class BeautyFilterChain {

	private List<FilterStep> filters;
	private BrightnessFilter brightnessFilter;
	private ContrastFilter contrastFilter;
	private SaturationFilter saturationFilter;
	private HueFilter hueFilter;
	private SharpenFilter sharpenFilter;
	
	public BeautyFilterChain(Context context) {
		initFilters(context);
	}
	
	/**
	 * Saturation is added before hue, so that is the order the steps run, even though the setters
	 * below list hue first.
	 */
	private void initFilters(Context context) {
		filters = new ArrayList<FilterStep>();
		brightnessFilter = new BrightnessFilter(context);
		filters.add(new FilterStepWrapper(brightnessFilter));
		contrastFilter = new ContrastFilter(context);
		filters.add(new FilterStepWrapper(contrastFilter));
		saturationFilter = new SaturationFilter(context);
		filters.add(new FilterStepWrapper(saturationFilter));
		hueFilter = new HueFilter(context);
		filters.add(new FilterStepWrapper(hueFilter));
		sharpenFilter = new SharpenFilter(context);
		filters.add(new FilterStepWrapper(sharpenFilter));
	}
	
	/**
	 * A new group is made on every call, but all of them use the same list and filter objects, so
	 * installing it again keeps the values already set.
	 */
	public FilterStepGroup toFilterGroup() {
		return new FilterStepGroup(filters);
	}
	
	public void setBrightness(float value) {
		brightnessFilter.setBrightness(value);
	}
	
	public void setContrast(float value) {
		contrastFilter.setContrast(value);
	}
	
	public void setHue(float value) {
		hueFilter.setHue(value);
	}
	
	public void setSaturation(float value) {
		saturationFilter.setSaturation(value);
	}
	
	public void setSharpen(float value) {
		sharpenFilter.setSharpness(value);
	}
}
