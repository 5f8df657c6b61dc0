/*
 * Camera2 helpers that read CameraCharacteristics into the SDK's size, fps-range and camera-id
 * lists. getFpsScale and scaleFpsRanges work as a pair: the scale found from the first range is
 * applied to every range, so all end up in fps*1000 units. listCameraIds also fills the shared
 * focalLengths map as a side effect.
 */
package com.netease.nrtc.video.camera.capture;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Range;

import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CameraUtils2 {

      /**
       * Maps a camera id to one focal length. It is written by listCameraIds, and for a lens with
       * several focal lengths the last one listed wins.
       */
      static Map<String, Float> focalLengths = new HashMap<>();

      /**
       * Judges the units from the first range only. [15,30] has an upper bound below 1000 and
       * returns 1000, while [15000,30000] returns 1; an empty array also gives 1000.
       */
      static int getFpsScale(Range<Integer>[] ranges) {
          if (ranges.length == 0) {
              return 1000;
          }
          if (ranges[0].getUpper() < 1000) {
              return 1000;
          } else {
              return 1;
          }
      }

      static List<Size> getPreviewSizes(CameraCharacteristics characteristics) {
          StreamConfigurationMap streamMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
          int hardwareLevel =  characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

          final android.util.Size[] previewSizes = streamMap.getOutputSizes(SurfaceTexture.class);
          Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

          List<Size> sizes = new ArrayList<>();
          for (android.util.Size size : previewSizes) {
              sizes.add(new Size(size.getWidth(), size.getHeight()));
          }

          // Only legacy-level devices before API 22 are filtered, keeping sizes with the active
          // array's aspect ratio, tested by cross-multiplying to avoid division. With a 4000x3000
          // array, 1280x960 passes (3840000 on both sides) but 1280x720 fails (2880000 vs
          // 3840000).
          if (Build.VERSION.SDK_INT < 22 && hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
              ArrayList<Size> sizeList = new ArrayList<>();
              for (Size size : sizes) {
                  if (rect.width() * size.getHeight() == rect.height() * size.getWidth()) {
                      sizeList.add(size);
                  }
              }
              return sizeList;
          } else {
              return sizes;
          }
      }

      static List<CameraConfig.FpsRange> scaleFpsRanges(Range<Integer>[] v, int scale) {
          List<CameraConfig.FpsRange> ret = new ArrayList<>();
          // Each bound is multiplied, so scale 1000 turns [15,30] into [15000,30000].
          for (Range<Integer> val : v) {
              ret.add(new CameraConfig.FpsRange(
                      (val.getLower() * scale),
                      (val.getUpper() * scale)));
          }
          return ret;
      }

      /**
       * Returns ids in framework order, keeping only the first back and first front camera but
       * every external one. Any failure while reading returns null instead of a partial list.
       */
      static ArrayList<String> listCameraIds(CameraManager camMgr) {
          int numFrontFacing = 0;
          int numBackFacing = 0;
          int numExternal = 0;
          boolean frontEntryAdded = false;
          boolean backEntryAdded = false;
          ArrayList<String> ret = new ArrayList<>();
          try {
              final String idList[] = camMgr.getCameraIdList();
              for (final String id : idList) {
                  final CameraCharacteristics chars = camMgr.getCameraCharacteristics(id);
                  Integer facing = chars.get(CameraCharacteristics.LENS_FACING);
                  float[] apertures = chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                  for (float f: apertures) {
                      focalLengths.put(id, Float.valueOf(f));
                  }
                  // Unknown facings are logged and left out. The front and back counts include
                  // cameras skipped as repeats, so the log line below shows every camera of each
                  // facing.
                  switch (facing) {
                      case CameraCharacteristics.LENS_FACING_BACK:
                          if (!backEntryAdded) {
                              backEntryAdded = true;
                              ret.add(id);
                          }
                          numBackFacing++;
                          break;
                      case CameraCharacteristics.LENS_FACING_FRONT:
                          if (!frontEntryAdded) {
                              frontEntryAdded = true;
                              ret.add(id);
                          }
                          numFrontFacing++;
                          break;
                      case CameraCharacteristics.LENS_FACING_EXTERNAL:
                          ret.add(id);
                          numExternal++;
                          break;
                      default:
                          Trace.w("Camera2Helper", "unknown Camera facing: " + facing);
                  }
              }
          } catch (Exception ex) {
              ex.printStackTrace();
              Trace.e("Camera2Helper", "getCamera characteristics failed");
              return null;
          }

          Trace.i("Camera2Helper","frontCameraCount: " + numFrontFacing + " backCameraCount " + numBackFacing + " externalCameraCount " + numExternal);

          return ret;
      }
  }
