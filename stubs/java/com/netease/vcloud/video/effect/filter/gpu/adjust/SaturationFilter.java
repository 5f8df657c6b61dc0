// Stand-in for an outside SDK class that is not served: only the members this tree calls.
package com.netease.vcloud.video.effect.filter.gpu.adjust;

public class SaturationFilter {

}
