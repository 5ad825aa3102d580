/*
 * Runs one of many small deferred actions on a source object, with the constructor index choosing
 * the action, so one function type can stand in for many separate lambdas. Each branch of invoke
 * casts source to the type that branch expects, then either performs a side effect and returns
 * Unit or returns a value it built or fetched. The largest branch, index 19, reads the current
 * quirk settings and builds a QuirkList of camera2 compatibility quirks for one camera from its
 * characteristics and the device's Build fields. A quirk that branch creates can later be the
 * source for index 18. Each index must be paired with a source of the matching type, because every
 * branch uses unchecked casts that throw ClassCastException on a mismatch.
 */
package app.camera.quirks

import adapter.ConfigAdapter

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.util.Log

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.lifecycle.p0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.z0

import appupdate.CompleteRunnable
import appupdate.UpdateManager

import audioroute.RouteHolder

import base.Source
import base.Wrapper

import camera.CallbackHolder

import cameramodel.CameraInfoImpl

import cleanup.Closeable

import common.CameraAction
import common.PlayCoreLogger

import compat.DeviceTypes
import compat.Flags
import compat.TaskHelper

import device.DeviceCheck

import errors.UpdateException

import executors.ExecutorProvider

import futures.FutureValues
import futures.ImmediateFuture

import holders.Holder

import integration.CharacteristicsHolder
import integration.ConfigHolder

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutionException

import logging.Debug

import observers.Callback
import observers.LifecycleHolder

import pipe.ProviderHolder

import plugin.ShareHelper

import providers.ProviderBox

import quirkconfig.Marker
import quirkconfig.QuirkList
import quirkconfig.QuirkSettings
import quirkconfig.QuirkSettingsHolder

import quirksource.InfoHolder

import resources.ResourceHolder

import runners.Runner

import service.ContextHolder

import settingkeys.SettingKey

import settings.SettingSource

import share.ProviderAuthority

import tasks.TaskCompletion

import timing.TickHolder

// The index chooses which deferred action this instance runs on its source.
class CameraQuirkSupplier(
    val index: Int,
    val source: Any): () -> Any? {
    /**
     * The result is whatever the chosen branch yields: Unit for the side-effect branches,
     * otherwise the value that was built or fetched. Indices 0 to 20 have their own branches. Any
     * other index, including a negative one, casts source to ResourceHolder and looks up
     * UltraWideFlashCaptureUnderexposureQuirk among the quirks of the InfoHolder stored in its
     * resource.
     */
    override fun invoke(): Any? {
       return when(index) {
           0 -> {
               // When info is null the whole branch does nothing but still returns Unit.
               val info = (source as UpdateHost).info
               if (info != null) {
                   val manager = info.manager
                   val packageName = info.context.packageName
                   // Without a dispatcher nothing can be posted, so the error path runs instead.
                   val dispatcher = manager.dispatcher
                   if (dispatcher == null) {
                       val logger = UpdateManager.logger
                       // The error line is written only when the log tag is loggable at ERROR
                       // level. The failed task below carries the same code, -9, as that message.
                       if (Log.isLoggable("PlayCore", Log.ERROR)) {
                           Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", arrayOf<Any>(-9)))
                       }
                       TaskHelper.failed(UpdateException(-9))
                   } else {
                       UpdateManager.logger.info("completeUpdate(%s)", packageName)
                       // One TaskCompletion fills two constructor slots of each runnable. How each
                       // slot is used is decided inside CompleteRunnable.
                       val taskSubject = TaskCompletion()
                       // The inner runnable, mode 1, holds the manager and the package name. It is
                       // not run here; it is handed to the outer runnable.
                       val completeTask = CompleteRunnable(manager, taskSubject, taskSubject, packageName, 1)
                       // The outer runnable, mode 2, holds the dispatcher and the inner runnable
                       // and is posted to the dispatcher's handler. The completion work therefore
                       // runs later on that handler's thread, after this call has already returned
                       // Unit.
                       dispatcher.handler().post(CompleteRunnable(dispatcher, taskSubject, taskSubject, completeTask, 2))
                   }
               }
               Unit
           }
           1 -> {
               val holder = source as TickHolder
               // The ticker is started only while the holder reports running. A null ticker is
               // skipped by the safe call.
               if (holder.running) {
                   holder.ticker?.start()
               }
               Unit
           }
           2 -> p0_2.e(source as z0)
           3 -> {
               source as CallbackHolder
               // A fresh value is pulled from the holder's provider on every invoke; this branch
               // caches nothing.
               source.provider.get()
           }
           4 -> {
               source as ShareHelper
               // The package name comes from the activity when it is non-null and from the context
               // otherwise. Build receives that package name and the fixed share-provider suffix
               // as separate arguments.
               ProviderAuthority.build((source.activity ?: source.context).packageName, ".flutter.share_provider")
           }
           // Every call creates a new Wrapper around the same source.
           5 -> Wrapper(source as Source)
           6 -> {
               source as ProviderHolder
               source.provider.get()
           }
           7 -> {
               source as ContextHolder
               // The camera system service is looked up through the holder's context on every
               // call, and the result is cast to CameraManager.
               source.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
           }
           8 -> {
               source as ()-> Handler
               // The supplied function is called on every invoke, and the Handler it returns is
               // passed through unchanged.
               source.invoke()
           }
           9 -> {
               source as ExecutorProvider
               source.invoke()
           }
           10-> {
               source as Holder
               // The holder's task is cast to Runner and run synchronously on the calling thread
               // before Unit is returned.
               val runner = source.task as Runner
               runner.run()
               Unit
           }
           11-> {
               source as SettingSource
               // Each setting key maps to a fixed ordinal from 0 to 4; for example, FPS_RANGE
               // gives 1. The when has no else, so it compiles only while these five branches
               // cover every SettingKey value, and a new key would need its own branch here.
               when (source.key()) {
                   SettingKey.DYNAMIC_RANGE -> 0
                   SettingKey.FPS_RANGE -> 1
                   SettingKey.VIDEO_STABILIZATION -> 2
                   SettingKey.IMAGE_FORMAT -> 3
                   SettingKey.RECORDING_QUALITY -> 4
               }
           }
           12-> {
               (source as CameraAction).invoke()
               Unit
           }
           13->{
               // The holder is itself the LifecycleOwner. A new Callback in mode 0 is registered
               // on its lifecycle each time this runs, so repeated invokes register repeated
               // observers.
               val owner: LifecycleOwner = source as LifecycleHolder
               owner.lifecycle.addObserver(Callback(0, owner))
               Unit
           }
           14->{
               source as RouteHolder
               val session = source.session
               // With no active session nothing is reported. Otherwise the router is told the
               // session stream's current routed device.
               if (session != null) {
                   source.router.onRoutedDeviceChanged(session.stream.routedDevice)
               }
               Unit
           }
           15->{
               source as ResourceHolder
               (source.resource as Closeable?)?.close()
               source.resource = null
               Unit
           }
           16->{
               source as ConfigHolder
               // Each call returns a new ConfigAdapter built around the holder's config.
               ConfigAdapter(source.config)
           }
           17 ->{
               source as CharacteristicsHolder
               // checkNotNull throws IllegalStateException when the characteristics lack a stream
               // configuration map. Callers therefore get either a non-null map or an exception.
               checkNotNull(source.info.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
           }
           18 ->{
               // Sizes are requested for ImageFormat.PRIVATE. A null array becomes an empty list,
               // so this branch never returns null.
               val supportedResolutions = (source as CamcorderProfileResolutionQuirk).a.a(ImageFormat.PRIVATE)?.asList() ?: emptyList()
               // The list is logged only when debug output is enabled for the CXCP tag.
               if (Debug.isDebugEnabled("CXCP")) {
                   Log.d("CXCP", "supportedResolutions = $supportedResolutions")
               }
               supportedResolutions
           }
           19 -> {
               val self = source as InfoHolder
               val quirks: QuirkSettings = try {
                   // The observable's current state is read once. A Marker state takes the
                   // ImmediateFuture path, and any other state is wrapped with FutureValues.of.
                   // Either way, get() is then called and the result is cast to QuirkSettings.
                   val state = QuirkSettingsHolder.instance.observable.state.get()
                   (if (state is Marker) ImmediateFuture(1, null) else FutureValues.of(state)).get() as QuirkSettings
               } catch (e: ExecutionException) {
                   // Both checked exceptions from get() are rethrown as AssertionError, so a
                   // failure here ends the call instead of producing a quirk list.
                   throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
               } catch (e: InterruptedException) {
                   throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
               }
               val info = self.info
               // Quirks are appended in the fixed order of the checks below.
               val list = ArrayList<Any>()
               // Without camera characteristics no check runs, and the else branch returns a
               // QuirkList around this still-empty list.
               if (info != null) {
                   // Every check below follows one pattern. isEnabled receives the quirk class and
                   // a condition computed from the device and the camera, and the quirk is added
                   // only when it returns true. Here the condition is whether the camera is a
                   // legacy device.
                   if (quirks.isEnabled(
                           AeFpsRangeLegacyQuirk::class.java,
                           CameraInfoImpl.isLegacyDevice(info)
                       )
                   ) {
                       list.add(AeFpsRangeLegacyQuirk(info))
                   }
                   // This is a case-insensitive comparison against either the manufacturer or the
                   // brand field; one match is enough.
                   val isSamsungGalaxy = Build.MANUFACTURER.equals("Samsung", ignoreCase = true)
                           || Build.BRAND.equals("Samsung", ignoreCase = true)
                   var isSamsungFrontCamera = false
                   // The front-lens test runs only below API 33 (TIRAMISU). On newer releases, and
                   // for other makers, the flag stays false.
                   if (isSamsungGalaxy && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                       val facingEnum =
                           info.get(CameraCharacteristics.LENS_FACING)
                       // A missing facing value leaves it false.
                       isSamsungFrontCamera = (facingEnum != null) && (facingEnum == CameraCharacteristics.LENS_FACING_FRONT)
                   }
                   if (quirks.isEnabled(
                           AfRegionFlipHorizontallyQuirk::class.java, isSamsungFrontCamera
                       )
                   ) {
                       list.add(AfRegionFlipHorizontallyQuirk())
                   }
                   CameraInfoImpl.isLegacyDevice(info)
                   // The condition passed here is the constant false, so no device or camera
                   // property feeds into this decision.
                   if (quirks.isEnabled(
                           AspectRatioLegacyApi21Quirk::class.java,
                           false
                       )
                   ) {
                       list.add(AspectRatioLegacyApi21Quirk())
                   }
                   if (quirks.isEnabled(
                           CamcorderProfileResolutionQuirk::class.java,
                           CameraInfoImpl.isLegacyDevice(info)
                       )
                   ) {
                       // This quirk receives the holder's profile source. Index 18 of this class
                       // later takes such a quirk as its source to read supported PRIVATE-format
                       // sizes.
                       list.add(CamcorderProfileResolutionQuirk(self.profileSource))
                   }
                   // The model is upper-cased with Locale.ROOT and then looked up as an exact
                   // entry, and only the back-facing lens qualifies.
                   if (quirks.isEnabled(
                           CameraNoResponseWhenEnablingFlashQuirk::class.java,
                           CameraNoResponseWhenEnablingFlashQuirk.a.contains(
                               Build.MODEL.uppercase(
                                   Locale.ROOT
                               )
                           ) && info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                       )
                   ) {
                       list.add(CameraNoResponseWhenEnablingFlashQuirk())
                   }
                   // As with the legacy aspect-ratio check, a constant false is passed, so the
                   // device is not consulted.
                   if (quirks.isEnabled(CaptureSessionStuckQuirk::class.java, false)) {
                       list.add(CaptureSessionStuckQuirk())
                   }
                    // A constant true is passed, so no device property is consulted.
                    // FinalizeSessionOnCloseQuirk below uses the same constant.
                    if (quirks.isEnabled(CloseCaptureSessionOnVideoQuirk::class.java, true)) {
                        list.add(CloseCaptureSessionOnVideoQuirk())
                    }
                   if (quirks.isEnabled(
                          ConfigureSurfaceToSecondarySessionFailQuirk::class.java,
                          CameraInfoImpl.isLegacyDevice(info)
                      )) {
                       list.add(ConfigureSurfaceToSecondarySessionFailQuirk())
                   }
                    if (quirks.isEnabled(FinalizeSessionOnCloseQuirk::class.java, true)) {
                        list.add(FinalizeSessionOnCloseQuirk())
                    }
                   // Unlike the exact lookups, this matches when any listed entry occurs inside
                   // the upper-cased model. For example, an entry ABC would match a model XABC1,
                   // and only the back lens qualifies.
                   val deviceMaybeWithFlashTooSlowQuirk = FlashTooSlowQuirk.a
                       .any {
                           Build.MODEL.uppercase(Locale.ROOT)
                               .contains(it)
                       } && info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                   if (quirks.isEnabled(FlashTooSlowQuirk::class.java, deviceMaybeWithFlashTooSlowQuirk)) {
                       list.add(FlashTooSlowQuirk())
                   }
                   // The model is lower-cased before the exact lookup, so only lower-case entries
                   // can match. This check applies to the front lens.
                   val autoFlashAeModeDisabled = ImageCaptureFailWithAutoFlashQuirk.a.contains(
                       Build.MODEL.lowercase(Locale.ROOT)
                   ) && info.get(
                       CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                   if (quirks.isEnabled(ImageCaptureFailWithAutoFlashQuirk::class.java,autoFlashAeModeDisabled)) {
                       list.add(ImageCaptureFailWithAutoFlashQuirk())
                   }
                   // This half of the condition needs a model in list b and a front-facing lens.
                   val brandContainedFlashNotFireQuirk= ImageCaptureFlashNotFireQuirk.b.contains(
                           Build.MODEL.lowercase(
                               Locale.ROOT
                           )
                       ) && info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT

                    // The overall condition holds for the front-lens case above, or for any model
                    // in list a whatever the lens facing.
                    val flashNotFireQuirk = brandContainedFlashNotFireQuirk ||
                           ImageCaptureFlashNotFireQuirk.a.contains(Build.MODEL.lowercase(Locale.ROOT))
                   if (quirks.isEnabled(ImageCaptureFlashNotFireQuirk::class.java,flashNotFireQuirk)) {
                       list.add(ImageCaptureFlashNotFireQuirk())
                   }
                   // Exact lookup of the upper-cased model, limited to the back lens.
                   val washedOutImageQuirk = ImageCaptureWashedOutImageQuirk.a
                       .contains(Build.MODEL.uppercase(Locale.ROOT)) && info.get(
                           CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                   if (quirks.isEnabled(ImageCaptureWashedOutImageQuirk::class.java, washedOutImageQuirk)) {
                       list.add(ImageCaptureWashedOutImageQuirk())
                   }
                   // Exact lookup of the lower-cased model, limited to the back lens.
                   val underExposureQuirk = ImageCaptureWithFlashUnderexposureQuirk.a.contains(Build.MODEL.lowercase(
                       Locale.ROOT)) && info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                   if (quirks.isEnabled(ImageCaptureWithFlashUnderexposureQuirk::class.java, underExposureQuirk)) {
                       list.add(ImageCaptureWithFlashUnderexposureQuirk())
                   }
                   // This check keys on Build.DEVICE instead of Build.MODEL and ignores lens
                   // facing, so it applies to every camera on a listed device.
                   val deviceContainedJpegHalCorruptImageQuirk= JpegHalCorruptImageQuirk.a.contains(
                       Build.DEVICE.lowercase(
                           Locale.ROOT)
                   )
                   if (quirks.isEnabled(JpegHalCorruptImageQuirk::class.java, deviceContainedJpegHalCorruptImageQuirk)) {
                       list.add(JpegHalCorruptImageQuirk())
                   }
                   // Exact lookup of the lower-cased model in list b, limited to the front lens.
                   val downSizingQuirk = JpegCaptureDownsizingQuirk.b.contains(
                    Build.MODEL.lowercase(Locale.ROOT)
                )  && info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                   if (quirks.isEnabled(JpegCaptureDownsizingQuirk::class.java, downSizingQuirk)) {
                       // Unlike the other checks, this one adds JpegCaptureDownsizingQuirk.a
                       // instead of calling a constructor.
                       list.add(JpegCaptureDownsizingQuirk.a)
                   }

                   // This condition depends only on whether the camera is a legacy device.
                   val isPreviewOrientationIncorrectQuirk=  CameraInfoImpl.isLegacyDevice(info)
                   if (quirks.isEnabled(PreviewOrientationIncorrectQuirk::class.java,isPreviewOrientationIncorrectQuirk)) {
                       list.add(PreviewOrientationIncorrectQuirk())
                   }
                   // A constant false is passed, so neither the device nor the camera affects this
                   // check.
                   if (quirks.isEnabled(TextureViewIsClosedQuirk::class.java, false)) {
                       list.add(TextureViewIsClosedQuirk())
                   }

                   // The upper-cased model must equal an entry exactly, not just contain it, and
                   // the lens must face the front.
                   val isTorchFlashRequiredFor3aUpdate = TorchFlashRequiredFor3aUpdateQuirk.a.any {
                       Build.MODEL.uppercase(Locale.ROOT) == it
                   } && info.get(
                           CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT

                   if (quirks.isEnabled(TorchFlashRequiredFor3aUpdateQuirk::class.java,isTorchFlashRequiredFor3aUpdate)) {
                       list.add(TorchFlashRequiredFor3aUpdateQuirk())
                   }

                   // Because && binds tighter than ||, this is an OR of several pairs, each
                   // pairing a manufacturer-or-brand match with a case-insensitive exact model
                   // match. One matching pair is enough, and lens facing is never read, so every
                   // camera on a matching device qualifies.
                   val isYuvImageOnePixelShiftQuirk = (Build.MANUFACTURER.equals(
                       "Motorola",
                       ignoreCase = true
                   ) || Build.BRAND.equals("Motorola", ignoreCase = true))
                           && "MotoG3".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                               "Samsung",
                               ignoreCase = true
                           ))
                           && "SM-G532F".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                               "Samsung",
                               ignoreCase = true
                           ))
                           && "SM-J700F".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                               "Samsung", ignoreCase = true
                           ))
                           && "SM-A920F".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                               "Samsung", ignoreCase = true
                           ))
                           && "SM-J415F".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) || Build.BRAND.equals(
                               "Xiaomi",
                               ignoreCase = true
                           ))
                           && "Mi A1".equals(Build.MODEL, ignoreCase = true)
                   if (quirks.isEnabled(YuvImageOnePixelShiftQuirk::class.java, isYuvImageOnePixelShiftQuirk)) {
                       list.add(YuvImageOnePixelShiftQuirk())
                   }

                   // This uses the same structure as the check above: each maker test is paired
                   // with its model, and any single pair makes the result true. The result gates
                   // PreviewStretchWhenVideoCaptureIsBoundQuirk.
                   val shouldHaveDelayIssue =  (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)
                           || Build.BRAND.equals("Huawei", ignoreCase = true))
                           && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                               "Samsung",
                               ignoreCase = true
                           ))
                           && "sm-j320f".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                               "Samsung",
                               ignoreCase = true
                           ))
                           && "sm-j700f".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                               "Samsung",
                               ignoreCase = true
                           ))
                           && "sm-j111f".equals(Build.MODEL, ignoreCase = true) ||
                           (Build.MANUFACTURER.equals("Oppo", ignoreCase = true) || Build.BRAND.equals(
                               "Oppo",
                               ignoreCase = true
                           ))
                           && "A37F".equals(Build.MODEL, ignoreCase = true) || (Build.MANUFACTURER.equals(
                       "Samsung", ignoreCase = true
                   ) || Build.BRAND.equals("Samsung", ignoreCase = true))
                           && "sm-j510fn".equals(Build.MODEL, ignoreCase = true)

                   if (quirks.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java,shouldHaveDelayIssue)) {
                       list.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
                   }

                   // Only the manufacturer or brand is compared here, so every model and every
                   // lens of that maker qualifies.
                   val shouldThumbNailSourceMaybeInvalidAfterCompleteQuirk =  (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)
                           || Build.BRAND.equals("Huawei", ignoreCase = true))
                   if (quirks.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,shouldThumbNailSourceMaybeInvalidAfterCompleteQuirk)) {
                       list.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
                   }

                   // Both conditions must hold: a maker match and a legacy camera.
                   val shouldHaveImageCaptureFailedQuirk = ((Build.MANUFACTURER.equals("Samsung", ignoreCase = true)
                           ) || Build.BRAND.equals("Samsung", ignoreCase = true)) &&
                           CameraInfoImpl.isLegacyDevice(info)
                   if (quirks.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk::class.java,shouldHaveImageCaptureFailedQuirk)) {
                       list.add(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk())
                   }

                   // Precedence groups each && first. The result is true for any DeviceTypes
                   // check, for one model on API 29 (Q), for a maker-and-model pair, for a maker
                   // with either of two DEVICE names, for a maker whose model contains a prefix,
                   // or when DeviceCheck.isVideoCaptureAffected returns true.
                   val shouldHaveBindIssue = DeviceTypes.isFirstAffectedDevice() ||
                           DeviceTypes.isSecondAffectedDevice() ||
                           DeviceTypes.isFourthAffectedDevice() ||
                           DeviceTypes.isThirdAffectedDevice() || "pixel 4 xl".equals(Build.MODEL, ignoreCase = true) &&
                           Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ||
                           (Build.MANUFACTURER.equals("Motorola", ignoreCase = true) || Build.BRAND.equals(
                               "Motorola",
                               ignoreCase = true
                           ))
                           && "moto e13".equals(Build.MODEL, ignoreCase = true) || (Build.MANUFACTURER.equals(
                       "Samsung", ignoreCase = true
                   ) || Build.BRAND.equals("Samsung", ignoreCase = true))
                           && ("gta8".equals(
                       Build.DEVICE, ignoreCase = true
                   ) || "gta8wifi".equals(
                       Build.DEVICE, ignoreCase = true
                   )) || (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals(
                       "Samsung", ignoreCase = true
                   )) && Build.MODEL.contains("SM-A536") ||
                           DeviceCheck.isVideoCaptureAffected()
                   if (quirks.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java , shouldHaveBindIssue)) {
                       list.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
                   }

                   // The model must match exactly, ignoring case, and the lens must face the
                   // front.
                   val isPixel8 = "Pixel 8".equals(
                       Build.MODEL,
                       ignoreCase = true
                   ) && info.get(
                       CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                   if (quirks.isEnabled(TemporalNoiseQuirk::class.java, isPixel8)) {
                       list.add(TemporalNoiseQuirk())
                   }

                   // This is true for a listed lower-cased model, whenever DeviceCheck reports
                   // video capture as affected, or for one maker-and-model pair. The same
                   // DeviceCheck call also feeds shouldHaveBindIssue above.
                   val shouldHaveQuirk =  (ImageCaptureFailedForVideoSnapshotQuirk.a.contains(
                       Build.MODEL.lowercase(Locale.ROOT)
                   ) ||
                           DeviceCheck.isVideoCaptureAffected()) ||
                           (Build.MANUFACTURER.equals("Huawei", ignoreCase = true) || Build.BRAND.equals(
                               "Huawei", ignoreCase = true
                           )) && "FIG-LX1".equals(
                       Build.MODEL, ignoreCase = true
                   )

                   if (quirks.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk::class.java, shouldHaveQuirk)) {
                       list.add(ImageCaptureFailedForVideoSnapshotQuirk())
                   }
                   // The condition comes entirely from Flags.isAbnormalStreamDevice; no camera
                   // property is read.
                   if (quirks.isEnabled(
                           AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, Flags.isAbnormalStreamDevice()
                       )
                   ) {
                       list.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
                   }

                   // Only a listed model with a back-facing lens is affected.
                   val capturesUnderexposeImagesWhenUltraHdr = UltraWideFlashCaptureUnderexposureQuirk.a.any {
                       // Each entry is searched for inside the lower-cased model, so an entry need
                       // only be part of the model string.
                       Build.MODEL.lowercase(Locale.ROOT).contains(it)
                   } && info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK

                  if (quirks.isEnabled(UltraWideFlashCaptureUnderexposureQuirk::class.java, capturesUnderexposeImagesWhenUltraHdr)) {
                       list.add(UltraWideFlashCaptureUnderexposureQuirk())
                   }
                   // The collected list is wrapped once, and its description is logged under the
                   // CameraQuirks tag before the list is returned.
                   val quirkList = QuirkList(list)
                   Debug.logDebug("CameraQuirks", "camera2 CameraQuirks = ${QuirkList.describe(quirkList)}")
                   quirkList
               } else {
                   // The missing-characteristics case is logged only when error logging is
                   // enabled. Either way a QuirkList around the empty list is returned, so callers
                   // never receive null.
                   if (Debug.isErrorEnabled()) {
                       Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed")
                   }
                   QuirkList(list)
               }
           }
           // A fresh value is fetched from the box's provider on every call.
           20 -> {
              (source as ProviderBox).provider.get()
           }
           else  -> {
               ((source as ResourceHolder).resource as InfoHolder).quirks().quirk(UltraWideFlashCaptureUnderexposureQuirk::class.java)
           }
       }
    }
}
