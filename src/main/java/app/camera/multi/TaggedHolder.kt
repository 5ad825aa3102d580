/*
 * Packs many unrelated roles into one class: the tag chosen at construction decides what kind of
 * object target holds, and each interface method casts target to the one type it needs, so a
 * method only works on a holder built for that role. The only state is tag and target, and no
 * method checks the tag before casting. The heavier paths are building a header multimap from
 * request lines, applying camera list updates with validation and rollback across the repository
 * and its listeners, and searching preferred camera feature combinations by priority. Smaller
 * roles wrap image planes, layout bounds, menu callbacks, profile installer results, codec output
 * and a suspend block collected as a flow.
 */
package app.camera.multi

import android.content.Context
import android.graphics.Rect
import android.media.Image
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.c0_2
import androidx.profileinstaller.ProfileInstallReceiver
import base.ValueRef
import cache.BoundedMap
import callbacks.TaggedCallback
import cameracore.CameraId
import cameracore.CameraUseCase
import cameracore.CloseableHandle
import cameracore.ImageAnalysisUseCase
import cameracore.ImageCaptureUseCase
import cameracore.PreviewUseCase
import cameracore.ResolutionDetails
import cameracore.SessionSpec
import cameracore.ValueObserver
import cameraimpl.CameraInfoInternal
import cameraimpl.CameraPresenceProvider
import cameraimpl.CamerasListener
import cameraimpl.ImagePlane
import camerautil.CamLog
import camerautil.CameraIds
import camerautil.FeatureGroupChecks
import camerautil.MainThread
import camerautil.SampleCopies
import clock.TaggedClock
import collect.ArrayValueBuilder
import collect.Checks
import collect.CompactMap
import collect.ImmutableSequence
import collect.ValueBuilder
import common.Util
import drm.DrmManager
import drm.DrmSessionSource
import errors.CameraAccessFailure
import featureapi.GroupableFeature
import featuregroup.ResolvedFeatureGroup
import featuregroup.UseCaseKind
import featurekind.FeatureKind
import featurekind.StabilizationFeature
import flow.DataCollector
import flow.DataFlow
import flowimpl.ContextSafeCollector
import futures.ResultCallback
import inject.Factory
import io.flutter.embedding.engine.renderer.m_2
import media.MediaEntry
import menu.MenuCallback
import menu.MenuModel
import muxer.SampleMuxer
import profile.InstallDiagnostics
import provision.InstanceSource
import recycler.BoundsCallback
import recycler.ItemLayoutParams
import recycler.LayoutController
import resolution.GroupResolution
import resolution.MissingUseCase
import resolution.SupportedResolution
import resolution.UnsupportedResult
import rtsp.HeaderNames
import sink.SampleSink
import stabilization.StabilizationMode
import support.DrmConfig
import support.UseCaseTypes
import surface.RendererAttachable
import surface.RendererHost
import tasks.TaggedRunnable
import text.TextViewHelper
import transport.ContextFactory
import videoplayer.HostAdapter
import widget.MenuItemClickListener
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

class TaggedHolder :
    RendererAttachable,
    ValueObserver<List<CameraId>?>,
    ResultCallback<Void?>,
    Factory<Any>,
    SampleMuxer,
    MenuCallback,
    MenuItemClickListener,
    InstallDiagnostics,
    DataFlow<Any?>,
    ImagePlane,
    BoundsCallback {
    /** Selects which role this instance plays and how [target] is interpreted. */
    var tag: Int
    /**
     * Object that the current role works on. Its type is set by the constructor and never checked
     * afterwards, so calling a method meant for another role throws ClassCastException at the
     * cast.
     */
    var target: Any? = null

    /**
     * Pairs any tag with any target without checking that they match; the caller must pass the
     * target type that the intended methods cast to.
     */
    constructor(tag: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }

    /**
     * Builds the default target for the tag: tags 8, 9, 23, 24 and 25 get a fresh container or
     * adapter. Any other tag gets a plain Any, which only suits methods that never cast target.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            8 -> {
                target = BoundedMap(5, 1.0f, false)
            }
            9 -> {
                target = SparseArray<Any?>()
            }
            24 -> target = HostAdapter()

            23 -> {
                this.target = c0_2()
                val map = HashMap<Any, Any>()
            }
            25 -> {
                target = SparseIntArray()
            }
            else -> target = Any()
        }
    }

    /** tag 7, 3-arg constructor */
    constructor(
        size: Size,
        cropRect: Rect,
        rotationDegrees: Int
    ) {
        // Tag 7 makes equals, hashCode and toString delegate to this ResolutionDetails, so two
        // holders built from equal size, crop and rotation compare equal.
        tag = 7
        target = ResolutionDetails(size, cropRect, rotationDegrees)
    }

    /** tag 12 */
    constructor(view: TextView) {
        tag = 12
        target = TextViewHelper(view)
    }

    /** tag 24, 3-arg */
    constructor(userAgent: String, session: String?, cseq: Int) : this(24) {
        // Delegating to this(24) runs first and installs the HostAdapter that addHeader casts
        // target to, so the headers can be added here. User-Agent goes in before CSeq, and a null
        // session adds no Session entry at all.
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cseq.toString())
        if (session != null) addHeader("Session", session)
    }

    /** tag 21 */
    constructor(block: suspend DataCollector<Any?>.() -> Unit) {
        tag = 21
        // runSuspend invokes this block on each collection, with the holder's collector wrapper as
        // its receiver.
        target = block
    }

    constructor(flag: Boolean) {
        tag = 0
        // Tag 0 holds only the given flag, inside an AtomicBoolean.
        target = AtomicBoolean(flag)
    }

    constructor(mode: Int, initial: Boolean) {
        tag = mode
    }

    /** Parses "Name: value" header lines, tag 24. */
    fun parseHeaders(headers: List<String>) {
        // Each line is split at its first colon and one optional whitespace. The limit of 2 keeps
        // later colons in the value: "Foo: a:b" gives name "Foo" and value "a:b". A line with no
        // colon yields one part and is skipped without error.
        for (i in headers.indices) {
            val header = headers[i]
            val defaultString = Util.DEFAULT_STRING
            val parts = header.split(Regex(":\\s?"), limit = 2)
            if (parts.size == 2) addHeader(parts[0], parts[1])
        }
    }

    /**
     * The three plane accessors need a target that is an Image.Plane; each call reads straight
     * from that plane.
     */
    override fun getRowStride2(): Int = (target as Image.Plane).rowStride

    override fun getPixelStride2(): Int = (target as Image.Plane).pixelStride

    override fun getBuffer2(): ByteBuffer = (target as Image.Plane).buffer

    /** Adds a value under the canonical form of the header name; values of one name are kept in order. */
    fun addHeader(name: String, value: String) {
        // The name is trimmed and then canonicalized, so spellings that canonicalize alike share
        // one value list. The value is trimmed too before the entry check.
        val adapter = target as HostAdapter
        val headerName = HeaderNames.canonicalize(name.trim())
        val headerValue = value.trim()
        Checks.checkEntryNotNull(headerName, headerValue)
        // The multimap is created lazily on the first header and stored on the adapter, so later
        // calls and other users of the adapter see the same map.
        var map = adapter.multimap as CompactMap<Any, Any>?
        if (map == null) {
            map = CompactMap.create()
            adapter.multimap = map
        }
        // A name seen for the first time gets a new list builder with room for 4 values,
        // registered in the multimap before the value is appended.
        var values = map.get(headerName) as ValueBuilder<Any>?
        if (values == null) {
            val emptySequence = ImmutableSequence.EMPTY
            Checks.checkNonnegative(4, "expectedSize")
            values = ArrayValueBuilder<Any>(4)
            var map1 = adapter.multimap as CompactMap<Any, Any>?
            if (map1 == null) {
                map1 = CompactMap.create()
                adapter.multimap = map1
            }
            map1.put(headerName, values)
        }
        // Values are appended in call order and duplicates are kept, so adding "CSeq" twice leaves
        // two entries under that name.
        values.add(headerValue)
    }

    override fun onSuccess(result: Void?) {
    }

    /**
     * Closes the target handle whatever the throwable is; the throwable itself is not logged or
     * rethrown.
     */
    override fun closeResources(e: Throwable) {
        (target as CloseableHandle).close()
    }

    /**
     * Renderer hooks write straight to the host's renderer property; clearRenderer sets it to null
     * instead of detaching anything else.
     */
    override fun setRenderer(renderer: m_2?) {
        (target as RendererHost).renderer = renderer
    }

    override fun clearRenderer() {
        (target as RendererHost).renderer = null
    }

    /** Applies a new camera list; when a core module fails, the previous list is restored. */
    @Suppress("UNCHECKED_CAST")
    override fun updateCameraList(features: List<CameraId>?) {
        // Nothing happens unless monitoring is on and the factory, repository and removal
        // validator are all set; any missing piece makes the update a silent no-op.
        if ((target as CameraPresenceProvider).isMonitoring.get()) {
            val provider = target as CameraPresenceProvider
            val cameraFactory = provider.cameraFactory
            if (cameraFactory != null) {
                val repository = provider.cameraRepository
                if (repository != null) {
                    val validator = provider.removalValidator
                    if (validator != null) {
                        // A null list is treated as empty, which later counts every current camera
                        // as removed.
                        val ids = features?.map { it.idValue() } ?: emptyList()
                        try {
                            val current = (target as CameraPresenceProvider).currentCameras
                            // A closed factory is treated as reporting no cameras, so the removal
                            // check sees every current camera as removed.
                            val filtered = if (cameraFactory.closed.get()) {
                                emptyList()
                            } else {
                                cameraFactory.filterCameraIds(ids).toList()
                            }
                            val filteredCameras = filtered.map { CameraIds.create(it, null, null) }
                            // Worked case: current cameras {0, 1} and filtered {0} give removed
                            // {1}. If the validator calls that removal invalid, the method returns
                            // before the factory is touched.
                            val removed = current.toSet() - filteredCameras.toSet()
                            if (removed.isNotEmpty() && validator.isInvalidRemoval(repository.cameras(), removed)) {
                                CamLog.warn("CameraPresencePrvdr", "Camera removal update invalid. Aborting.")
                                return
                            }
                        } catch (e: Exception) {
                            CamLog.warn(
                                "CameraPresencePrvdr",
                                "Failed to interrogate camera factory. Falling back to full update.",
                                e,
                            )
                        }
                        try {
                            // A factory update failure returns at once, leaving currentCameras,
                            // the repository and all listeners unchanged.
                            cameraFactory.updateCameraIds(ids)
                        } catch (e: Exception) {
                            CamLog.warn(
                                "CameraPresencePrvdr",
                                "CameraFactory failed to update. The camera list may be stale until the next update.",
                                e,
                            )
                            return
                        }
                        // The list is re-read from the factory after its update, and the apply
                        // step below runs only when it differs from the current list.
                        val available = cameraFactory.availableCameraIds().map { CameraIds.create(it, null, null) }
                        if (available != (target as CameraPresenceProvider).currentCameras) {
                            val provider1 = target as CameraPresenceProvider
                            val previous = provider1.currentCameras.toList()
                            if (available != previous) {
                                // The pending retry is shared state guarded by the provider's
                                // lock; it is cancelled without interrupting and cleared, because
                                // a real change makes the retry unnecessary.
                                synchronized(provider1.lock) {
                                    val pending = provider1.pendingRetry
                                    if (pending != null) {
                                        CamLog.debug(
                                            "CameraPresencePrvdr",
                                            "Camera list updated. Cancelling any pending retries.",
                                        )
                                        provider1.pendingRetry!!.cancel(false)
                                        provider1.pendingRetry = null
                                    }
                                }
                                // Worked case: previous {0, 1} and available {1, 2} give added {2}
                                // and removed {0}.
                                val previousSet = previous.toSet()
                                val availableSet = available.toSet()
                                val added = availableSet - previousSet
                                val removed = previousSet - availableSet
                                val updatedListeners = ArrayList<CamerasListener>()
                                val availableIds = available.map { it.idValue() }
                                // Apply order: cameras are removed first, then the repository and
                                // each dependent listener get the new ids, then currentCameras is
                                // committed, new cameras are added, and changes are announced.
                                // updatedListeners holds only listeners that returned normally, so
                                // rollback never replays the one that threw.
                                try {
                                    for (camera in removed) {
                                        provider1.removeCamera(camera.idValue())
                                    }
                                    val repository1 = provider1.cameraRepository
                                    if (repository1 != null) {
                                        CamLog.debug("CameraPresencePrvdr", "Updating CameraRepository...")
                                        repository1.onCamerasUpdated(availableIds)
                                        updatedListeners.add(repository1)
                                        CamLog.debug("CameraPresencePrvdr", "CameraRepository updated successfully.")
                                    }
                                    if (!provider1.dependentListeners.isEmpty()) {
                                        CamLog.debug(
                                            "CameraPresencePrvdr",
                                            "Updating " + provider1.dependentListeners.size + " dependent listeners...",
                                        )
                                        for (listener in provider1.dependentListeners) {
                                            listener.onCamerasUpdated(availableIds)
                                            updatedListeners.add(listener)
                                        }
                                    }
                                    // currentCameras changes only after every listener has
                                    // accepted the new ids, so a listener failure leaves it at the
                                    // previous list.
                                    provider1.currentCameras = available
                                    for (camera in added) {
                                        provider1.addCamera(camera.idValue())
                                    }
                                    provider1.notifyCameraChanges(added, removed)
                                } catch (e: Exception) {
                                    CamLog.error(
                                        "CameraPresencePrvdr",
                                        "A core module failed to update. Rolling back changes.",
                                        e,
                                    )
                                    val previousIds = previous.map { it.idValue() }
                                    // Listeners are restored in the reverse order of their update.
                                    for (listener in updatedListeners.asReversed()) {
                                        try {
                                            listener.onCamerasUpdated(previousIds)
                                        } catch (e2: Exception) {
                                            // A rollback failure is logged, and the remaining
                                            // listeners are still restored.
                                            CamLog.error("CameraPresencePrvdr", "Failed to rollback listener: $listener", e2)
                                        }
                                    }
                                    // Restores the previous list, then undoes the camera changes
                                    // in reverse: removed cameras are added back, added ones removed.
                                    provider1.currentCameras = previous
                                    for (camera in removed) {
                                        provider1.addCamera(camera.idValue())
                                    }
                                    for (camera in added) {
                                        provider1.removeCamera(camera.idValue())
                                    }
                                    // After a rollback the change notification is never sent, so
                                    // observers only hear of lists that were fully applied.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors are acted on only while monitoring. The refresher is posted to the main thread
     * wrapped in a TaggedRunnable; with no refresher the error is only logged.
     */
    override fun onError(t: Throwable) {
        val provider = target as CameraPresenceProvider
        if (provider.isMonitoring.get()) {
            CamLog.error(
                "CameraPresencePrvdr",
                "Error from source camera presence observable. Triggering refresh.",
                t,
            )
            val refresher = provider.refresher
            if (refresher != null) {
                MainThread.post(TaggedRunnable(29, refresher))
            }
        }
    }

    /**
     * Left bound includes the decoration inset and left margin: left 100, inset 8 and margin 4
     * give 88. The layout params must be ItemLayoutParams.
     */
    override fun getViewLeft(view: View): Int {
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.left - (view.layoutParams as ItemLayoutParams).decorInsets.left - lp.leftMargin
    }

    /**
     * Forwards the menu only when the view holds a callback; otherwise the call is dropped.
     */
    override fun setMenuPresenter(menu: MenuModel) {
        val callback = (target as ActionMenuView).C0
        if (callback != null) {
            callback.setMenuPresenter(menu)
        }
    }

    /**
     * The sink receives what SampleCopies.copyOf builds from the buffer and its info; the codec
     * buffer index is not passed on.
     */
    override fun onOutputBuffer(
        index: Int,
        buffer: ByteBuffer?,
        bufferInfo: MediaCodec.BufferInfo,
    ) {
        (target as SampleSink).invoke(SampleCopies.copyOf(buffer, bufferInfo))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean {
        // The listener held by the view must be a TaggedHolder wrapping a Toolbar. Its menu
        // providers are asked in order, and the first that handles the item stops the loop with
        // true.
        val clickListener = (target as ActionMenuView).H0
        if (clickListener != null) {
            val toolbar = (clickListener as TaggedHolder).target as Toolbar
            for (entry in toolbar.O0.menuProviders) {
                if (entry.provider.onItemSelected()) {
                    return true
                }
            }
        }
        // False when the view holds no listener or no provider handles the item.
        return false
    }

    /**
     * Codes 1 to 8, 10 and 11 map to names; 9 and any unknown code log an empty message.
     */
    override fun reportResult(code: Int, data: Any?) {
        val name: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the throwable, so data must then be a
        // Throwable or null, or the cast throws before the result code is set.
        if (code == 6 || code == 7 || code == 8) {
            Log.e(
                "ProfileInstaller",
                name,
                data as Throwable?,
            )
        } else {
            Log.d("ProfileInstaller", name)
        }

        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun logCompressed() {
        Log
            .d(
                "ProfileInstaller",
                "DIAGNOSTIC_PROFILE_IS_COMPRESSED",
            )
    }

    /**
     * Right bound includes the decoration inset and right margin: right 200, inset 8 and margin 4
     * give 212.
     */
    override fun getViewRight(view: View): Int {
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.right + (view.layoutParams as ItemLayoutParams).decorInsets.right + lp.rightMargin
    }

    override fun getParentStart(): Int = (target as LayoutController).leftPadding()

    /**
     * The usable end sits inside the right padding: width 1080 with padding 16 gives 1064.
     */
    override fun getParentEnd(): Int {
        val controller = target as LayoutController
        return controller.width - controller.rightPadding()
    }

    /**
     * May return null, as the controller's childAt allows for an index with no child.
     */
    override fun getChildAt(index: Int): View? = (target as LayoutController).childAt(index)

    /**
     * Tries the preferred features from [index] on, first with each one added to [currentFeatures]
     * and then without it, and returns the first supported combination.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveByPriority(
        sessionSpec: SessionSpec,
        orderedFeatures: ArrayList<GroupableFeature>,
        index: Int,
        currentFeatures: List<GroupableFeature>,
    ): GroupResolution {
        if (index >= orderedFeatures.size) {
            // Required features always come first and are never dropped; with an empty ordered
            // list only they are checked, once.
            val features = sessionSpec.requiredFeatures + currentFeatures
            CamLog.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $features, useCases = ${sessionSpec.useCases as List<*>}",
            )
            // Two features of the same kind can't be combined.
            for (kind in features.map { it.featureKind() }.distinct()) {
                val sameKind = features.filter { it.featureKind() == kind }
                if (sameKind.size > 1) {
                    return UnsupportedResult.INSTANCE
                }
            }
            val cameraInfo = target as CameraInfoInternal
            val resolvedGroup = ResolvedFeatureGroup(features)
            for (feature in features) {
                // Each feature must pass on its own before the group check runs, so one
                // unsupported feature rejects the whole combination.
                if (!feature.isSupportedIndividually(sessionSpec, cameraInfo)) {
                    CamLog.debug("CameraInfoInternal", "$feature is not supported.")
                    return UnsupportedResult.INSTANCE
                }
            }
            try {
                FeatureGroupChecks.verifySupported(cameraInfo, sessionSpec, resolvedGroup)
            } catch (e: IllegalArgumentException) {
                val logTag = CamLog.tagFor("CameraInfoInternal")
                if (CamLog.isEnabled(Log.DEBUG, logTag)) {
                    Log.d(logTag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                }
                return UnsupportedResult.INSTANCE
            } catch (e: CameraAccessFailure) {
                val logTag = CamLog.tagFor("CameraInfoInternal")
                if (CamLog.isEnabled(Log.DEBUG, logTag)) {
                    Log.d(logTag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                }
                return UnsupportedResult.INSTANCE
            }
            return SupportedResolution(ResolvedFeatureGroup(features))
        }
        val nextIndex = index + 1
        val value = resolveByPriority(sessionSpec, orderedFeatures, nextIndex, currentFeatures + orderedFeatures[index])
        // Exclusion is tried only when the branch that includes the feature found nothing
        // supported.
        return if (value is SupportedResolution) value else resolveByPriority(sessionSpec, orderedFeatures, nextIndex, currentFeatures)
    }

    fun getDrmManager(mediaEntry: MediaEntry): DrmManager {
        // Requires localConfig to be non-null, throwing NullPointerException otherwise, and
        // returns UNSUPPORTED in every case.
        mediaEntry.localConfig!!
        mediaEntry.localConfig!!
        return DrmManager.UNSUPPORTED
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun runSuspend(collector: DataCollector<Any?>) {
        // Wraps the collector with the caller's coroutine context; the finally releases the
        // wrapper even when the block throws or is cancelled.
        val safeCollector = ContextSafeCollector(collector, coroutineContext)
        try {
            (target as suspend DataCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Tag 13 builds a ContextFactory from the context held in the ValueRef. Any other tag returns
     * the package name of the context its InstanceSource supplies, throwing NullPointerException
     * when that name is null.
     */
    override fun get(): Any {
        return when (tag) {
            13 -> {
                val context = (target as ValueRef).value as Context
                ContextFactory(context, TaggedClock(10), TaggedClock(9), 8)
            }
            else -> {
                ((target as InstanceSource).get() as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun release() {
    }

    override fun equals(other: Any?): Boolean {
        // Tag 7 compares its ResolutionDetails with the other tag-7 holder's; hashCode and toString
        // delegate to it. Other tags keep identity semantics.
        return when (tag) {
            7 -> other is TaggedHolder && other.tag == 7 && (target as ResolutionDetails).equals(other.target)
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (tag) {
            7 -> (target as ResolutionDetails).hashCode()
            else -> super.hashCode()
        }
    }

    override fun configureFormat(format: MediaFormat): Int {
        return 0
    }

    override fun toString(): String {
        return when (tag) {
            7 -> (target as ResolutionDetails).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun countRows(itemCount: Int, perRow: Int): Int {
            var column = 0
            var rows = 0
            for (i in 0 until itemCount) {
                column++
                if (column == perRow) {
                    rows++
                    column = 0
                } else if (column > perRow) {
                    rows++
                    column = 1
                }
            }
            return if (column + 1 > perRow) rows + 1 else rows
        }

        @JvmStatic
        fun logError(e: Throwable) {
            // Falls back to the throwable's toString when it has no message, so the log line is
            // never null.
            Log.e("g", e.message ?: e.toString(), e)
        }

        @JvmStatic
        fun createStub(config: DrmConfig): DrmSessionSource {
            TaggedCallback(19)
            HashMap<Any, Any>()
            throw NullPointerException()
        }

        /** Returns which use case the [feature] still needs among [useCases], or null when one is bound. */
        @JvmStatic
        fun findMissingUseCase(feature: GroupableFeature, useCases: List<CameraUseCase>): MissingUseCase? {
            // Each flag asks whether any bound use case is of that kind; with an empty list all
            // are false.
            val hasImageCapture = useCases.any { it is ImageCaptureUseCase }
            val hasPreviewOrVideo = useCases.any { it is PreviewUseCase || UseCaseTypes.isVideoCapture(it) }
            val hasPreviewVideoOrAnalysis = useCases.any {
                it is PreviewUseCase || it is ImageAnalysisUseCase || UseCaseTypes.isVideoCapture(it)
            }
            val hasVideo = useCases.any { UseCaseTypes.isVideoCapture(it) }
            // The when has no else branch, so a new FeatureKind value needs its own branch here
            // before this compiles.
            val required: String? = when (feature.featureKind()) {
                FeatureKind.IMAGE_FORMAT ->
                    if (hasImageCapture) null else UseCaseKind.IMAGE_CAPTURE.toString()
                FeatureKind.DYNAMIC_RANGE ->
                    if (hasPreviewOrVideo) null else "${UseCaseKind.PREVIEW} or ${UseCaseKind.VIDEO_CAPTURE}"
                FeatureKind.FPS_RANGE ->
                    if (hasPreviewVideoOrAnalysis) {
                        null
                    } else {
                        "${UseCaseKind.PREVIEW} or ${UseCaseKind.VIDEO_CAPTURE} or ${UseCaseKind.IMAGE_ANALYSIS}"
                    }
                FeatureKind.VIDEO_STABILIZATION ->
                    when ((feature as StabilizationFeature).mode) {
                        StabilizationMode.PREVIEW ->
                            if (hasPreviewVideoOrAnalysis) {
                                null
                            } else {
                                "${UseCaseKind.PREVIEW} or ${UseCaseKind.VIDEO_CAPTURE} or ${UseCaseKind.IMAGE_ANALYSIS}"
                            }
                        StabilizationMode.ON ->
                            if (hasVideo) null else UseCaseKind.VIDEO_CAPTURE.toString()
                        else -> null
                    }
                FeatureKind.RECORDING_QUALITY ->
                    if (hasVideo) null else UseCaseKind.VIDEO_CAPTURE.toString()
            }
            if (required != null) {
                // The message names the acceptable use cases joined by " or "; for example an FPS
                // range with only image capture bound asks for preview, video capture or image
                // analysis.
                return MissingUseCase(required, feature)
            }
            return null
        }
    }
}
