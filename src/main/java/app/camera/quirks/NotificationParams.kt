/*
 * One class plays many unrelated roles: the integer kind picks the role, and value holds the one
 * object that role works on. Each constructor fixes both fields, and every method casts value to
 * the type its role expects, so calling a method meant for another kind throws ClassCastException.
 * The Bundle role reads push-message fields, first under the short key prefix and then under the
 * long one, and turns them into ints, booleans, JSON arrays, timings, light settings and localized
 * strings. The ScratchBuffer role peeks ID3 tags ahead of an audio frame header. The other roles
 * pass callbacks, channel calls, reflection and single-segment index queries on to the wrapped
 * object.
 */
package app.camera.quirks

import android.app.Activity
import android.content.ClipDescription
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log

import adapters.CollectorAdapter

import binding.ServiceClient
import binding.ServiceStub

import binder.ParcelCodec

import channel.EventEmitter
import channel.EventStreamHandler
import channel.MethodHandler
import channel.MethodInvocation
import channel.MethodResult

import component.ModuleHolder
import component.ModuleProvider

import concurrent.AtomicValue

import config.ConfigFactory
import config.ConfigSpec

import content.PlatformContentInfo

import dash.SegmentIndex

import events.SinkHolder

import extractor.ExtractorInput
import extractor.FrameHeaders

import id3.FramePredicate
import id3.Id3TagDecoder

import inject.Cached
import inject.ValueSource

import io.flutter.view.e0_2

import java.io.EOFException
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.MissingFormatArgumentException

import lambda.ValueMapper

import layout.ConsumerHandler
import layout.ListenerSubscription

import manifest.SegmentUri

import media.ScratchBuffer

import messaging.MessageSender
import messaging.PendingSend
import messaging.ResultCallback

import metadata.MediaMetadata

import org.json.JSONArray
import org.json.JSONException

import player.SurfaceOwner

import reflection.TypeReference

import registry.Registry

import remote.RemoteTask

import reply.ChannelReply

import sequencing.CreationState
import sequencing.Sequencer

import service.ServiceRequest
import service.StreamState

import sources.SourceFlow

import stream.ValueCollector
import stream.ValueFlow

import support.AtomicFactory

import tasks.CompletionSource
import tasks.TaskHandle

import videoplayer.CompletionListener
import videoplayer.ConnectivityChecker
import videoplayer.HostAdapter

import windowlayout.LayoutConsumer

import wiring.MultiHolder
import wiring.ProviderCombiner

class NotificationParams : ActivityBinding, ValueSource, MethodHandler, e0_2, ValueFlow, RemoteTask,
    ConfigFactory, EventStreamHandler, ResultCallback, CompletionListener, SegmentIndex {

    // Selects which role this instance plays.
    @JvmField
    val kind: Int

    /**
     * Role-specific payload. Methods never check kind before casting it, so the caller must pair
     * each method with the constructor that built the matching payload.
     */
    @JvmField
    val value: Any?

    constructor(kind: Int, value: Any?) {
        // A generic pairing. kind is only read back by onSuccess and onFailure, where 24 selects
        // the PendingSend branch.
        this.kind = kind
        this.value = value
    }

    /**
     * Builds a chain of cached providers that all share one kind-2 wrapper around holder. Each
     * step needs the providers made before it, so the order can't change. The last provider,
     * wrapping a ConnectivityChecker, becomes value.
     */
    constructor(holder: ModuleHolder) {
        kind = 3
        val moduleSource = NotificationParams(2, holder)
        val first = Cached.provider(ModuleProvider(moduleSource, 1))
        val second = Cached.provider(ProviderCombiner(10, moduleSource, first))
        val third = Cached.provider(ModuleProvider(moduleSource, 0))
        val fourth = Cached.provider(MultiHolder(second, third, moduleSource, 5))
        value = Cached.provider(ConnectivityChecker(fourth))
    }

    /**
     * Kind 16 gets a Registry and every other kind gets a 10-byte ScratchBuffer. Ten bytes is one
     * ID3 header, the first window peekId3Metadata reads; it grows the buffer to 20 when it starts
     * scanning.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            16 -> Registry()
            else -> ScratchBuffer(10)
        }
    }

    /**
     * A null bundle fails right away rather than on the first field lookup. The bundle is wrapped
     * in a new Bundle, so keys the caller adds or removes afterwards don't show up here.
     */
    constructor(bundle: Bundle?) {
        kind = 21
        if (bundle == null) {
            throw NullPointerException("data")
        }
        value = Bundle(bundle)
    }

    /**
     * The state starts as PENDING, the value markCreated later swaps out.
     */
    constructor(sequencer: Sequencer) {
        kind = 11
        value = AtomicFactory.create(CreationState.PENDING)
    }

    /**
     * API 25 and up wrap the three values in the platform-backed content info. Older levels keep
     * them in a MultiHolder with tag 9.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 6
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            PlatformContentInfo(contentUri, description, linkUri)
        } else {
            MultiHolder(contentUri, description, linkUri, 9)
        }
    }

    /**
     * Made accessible once here, so later reflective reads of a private field don't throw
     * IllegalAccessException.
     */
    constructor(field: Field) {
        kind = 20
        value = field
        field.isAccessible = true
    }

    /**
     * Returns a copy holding only keys that start with the fixed dotted prefix tested below, plus
     * EXTRA_FROM. Keys are removed from the copy while the loop walks the original's key set, so
     * the iteration is never changed under it.
     */
    val filteredBundle: Bundle
        get() {
            val bundle = value as Bundle
            val filteredBundle = Bundle(bundle)

            for (key in bundle.keySet()) {
                if (!key.startsWith("google.c.a.") && key != EXTRA_FROM) {
                    filteredBundle.remove(key)
                }
            }

            return filteredBundle
        }

    /**
     * Returns null for a missing, empty or non-integer field. For example "12" gives 12, while
     * "1.5" logs a warning and gives null.
     */
    fun getIntegerVal(key: String): Int? {
        val valStr = getStringValue(key)

        if (!TextUtils.isEmpty(valStr)) {
            try {
                return valStr!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams",
                    "Couldn't parse value of ${stripNotificationPrefix(key)}($valStr) into an int")
            }
        }

        return null
    }

    /**
     * True for "1" or any casing of "true". A missing field gives false, because
     * parseBoolean(null) is false, and so does "yes".
     */
    fun getBooleanVal(key: String): Boolean {
        val valStr = getStringValue(key)

        return "1" == valStr || java.lang.Boolean.parseBoolean(valStr)
    }

    /**
     * A missing or empty field gives null without logging. Text that isn't a JSON array logs a
     * warning and also gives null.
     */
    fun getJsonArrayVal(key: String): JSONArray? {
        val valStr = getStringValue(key)

        if (!TextUtils.isEmpty(valStr)) {
            try {
                return JSONArray(valStr!!)
            } catch (e: JSONException) {
                Log.w("NotificationParams",
                    "Malformed JSON for key ${stripNotificationPrefix(key)}: $valStr, falling back to default")
            }
        }

        return null
    }

    /**
     * For example "gcm.n.title", when absent, is looked up as "gcm.notification.title". The short
     * key is still returned, as null, when neither form is present. Keys without the short prefix
     * are never rewritten.
     */
    fun getStringValue(key: String): String? {
        // Fall back to the long "gcm.notification." prefix when the short key is absent.
        val fields = value as Bundle
        var sendKey = key

        if (!fields.containsKey(key) && key.startsWith(KEY_NOTIFICATION_PREFIX)) {
            val oldKey =
                if (!key.startsWith(KEY_NOTIFICATION_PREFIX)) {
                    key
                } else {
                    key.replace(KEY_NOTIFICATION_PREFIX,
                        KEY_NOTIFICATION)
                }

            if (fields.containsKey(oldKey)) {
                sendKey = oldKey
            }
        }

        return fields.getString(sendKey)
    }

    /**
     * Parsed like getIntegerVal but as a Long. "abc" logs a warning and yields null.
     */
    val eventTime: Long?
        get() {
            val eventTime = getStringValue(KEY_EVENT_TIME)

            if (!TextUtils.isEmpty(eventTime)) {
                try {
                    return eventTime!!.toLong()
                } catch (e: NumberFormatException) {
                    Log.w("NotificationParams",
                        "Couldn't parse value of ${stripNotificationPrefix(KEY_EVENT_TIME)}($eventTime) into a long")
                }
            }

            return null
        }

    // Return localized resource keys and args.
    fun getLocalizedKey(key: String): String? {
        // For example "gcm.n.body" reads "gcm.n.body_loc_key", falling back to the long prefix
        // through getStringValue.
        return getStringValue(key + KEY_LOC_KEY)
    }

    /**
     * Each JSON element becomes its string form through optString, so [1,"a"] gives ["1","a"]. A
     * missing or malformed array gives null, which resolveLocalizedString treats as "no format
     * args".
     */
    fun getLocalizedArgs(key: String): Array<String?>? {
        val jsonArgs = getJsonArrayVal("${key}_loc_args") ?: return null

        return Array(jsonArgs.length()) { jsonArgs.optString(it) }
    }

    /**
     * Resolution order: the direct value, then the resource named by the _loc_key field, formatted
     * with the _loc_args values. getIdentifier returns 0 when there is no string resource of that
     * name, which gives null. Only a missing format argument is caught; other format errors
     * propagate to the caller.
     */
    fun resolveLocalizedString(
        resources: Resources, packageName: String?, key: String
    ): String? {
        // A value set directly under the key wins over the localized resource.
        var notificationString = getStringValue(key)

        if (!TextUtils.isEmpty(notificationString)) {
            return notificationString
        }

        val notificationL10nKey = getLocalizedKey(key)

        if (TextUtils.isEmpty(notificationL10nKey)) {
            return null
        }

        val stringResId = resources
            .getIdentifier(notificationL10nKey, TYPE_STRING, packageName)

        if (stringResId == 0) {
            Log.w("NotificationParams", "${stripNotificationPrefix("${key}_loc_key")} resource not found: $key Default value will be used.")
            return null
        }

        val formatArgs = getLocalizedArgs(key)

        if (formatArgs == null) {
            notificationString = resources.getString(stringResId)
        } else {
            try {
                notificationString = resources.getString(stringResId, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w("NotificationParams",
                    "Missing format argument for ${stripNotificationPrefix(key)}: ${Arrays.toString(formatArgs)} Default value will be used.",
                    e)
                return null
            }
        }

        return notificationString
    }

    /**
     * Needs at least two entries. Non-numeric entries become 0 through optLong, so [100,"x",200]
     * gives {100, 0, 200}, while [100] is rejected and yields null.
     */
    val vibrateTimings: LongArray?
        get() {
            val jsonVibrateTimingsArray =
                getJsonArrayVal(KEY_VIBRATE_TIMINGS) ?: return null

            try {
                // At least two entries are required.
                if (jsonVibrateTimingsArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val numVibrationSegments = jsonVibrateTimingsArray.length()
                val vibrateTimingsArray = LongArray(numVibrationSegments)
                for (i in 0 until numVibrationSegments) {
                    vibrateTimingsArray[i] = jsonVibrateTimingsArray.optLong(i)
                }
                return vibrateTimingsArray
            } catch (e: JSONException) {
                Log.w("NotificationParams",
                    "User defined vibrateTimings is invalid: $jsonVibrateTimingsArray. Skipping setting vibrateTimings.")
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams",
                    "User defined vibrateTimings is invalid: $jsonVibrateTimingsArray. Skipping setting vibrateTimings.")
            }

            return null
        }

    /**
     * Needs exactly three entries: a colour string, then two ints. For example ["#FF0000",100,200]
     * gives {-65536, 100, 200}. An unparseable colour makes parseColor throw
     * IllegalArgumentException, which is caught below, as is Color.TRANSPARENT. Non-numeric ints
     * become 0 through optInt.
     */
    val lightSettings: IntArray?
        get() {
            val jsonLightSettingsArray =
                getJsonArrayVal(KEY_LIGHT_SETTINGS) ?: return null

            var colorInt: Int
            val lightSettingsArray = IntArray(3)

            try {
                // If we don't have exactly three values, the array is invalid. Return null.
                if (jsonLightSettingsArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                // This will fail if the color isn't a valid string color.
                colorInt = Color.parseColor(jsonLightSettingsArray.optString(0))
                if (colorInt == Color.TRANSPARENT) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                lightSettingsArray[0] = colorInt
                lightSettingsArray[1] = jsonLightSettingsArray.optInt(1)
                lightSettingsArray[2] = jsonLightSettingsArray.optInt(2)
                return lightSettingsArray
            } catch (e: JSONException) {
                Log.w("NotificationParams",
                    "LightSettings is invalid: $jsonLightSettingsArray. Skipping setting LightSettings")
            } catch (e: IllegalArgumentException) {
                Log.w("NotificationParams",
                    "LightSettings is invalid: $jsonLightSettingsArray. ${e.message}. Skipping setting LightSettings")
            }

            return null
        }

    /**
     * Both this and addResultListener delegate straight to the wrapped HostAdapter.
     */
    override fun getActivity(): Activity {
        return (value as HostAdapter).activity
    }

    override fun addResultListener(listener: ResultListener) {
        (value as HostAdapter).addResultListener(listener)
    }

    /**
     * Peeks past any ID3 tags at the start of the input, decoding the first one, and then scans
     * up to [maxSyncBytes] bytes for a frame header. The peek position ends after the tags.
     */
    fun peekId3Metadata(
        input: ExtractorInput, framePredicate: FramePredicate?, maxSyncBytes: Int
    ): MediaMetadata? {
        // Uses value as a sliding 10-byte window. At offset 0 it reads 10 bytes into indexes 0 to
        // 9. At offset n it reads one new byte into index n%10+9, and whenever n%10 wraps to 0 it
        // first moves bytes 10 to 18 down to 0 to 8. Offset 13, for example, examines indexes 3 to
        // 12.
        val scratch = value as ScratchBuffer
        var metadata: MediaMetadata? = null
        var peekedBytes = 0
        while (true) {
            var offset = 0
            while (true) {
                val start = offset % 10
                val end = start + 10
                if (start == 0 && offset != 0) {
                    val data = scratch.data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                // The first read fills the whole header window. Every later step slides it by a
                // single byte.
                val length = if (offset == 0) 10 else 1
                try {
                    input.peekFully(scratch.data, end - length, length)
                } catch (e: EOFException) {
                    input.resetPeekPosition()
                    input.advancePeekPosition(peekedBytes)
                    return metadata
                }
                scratch.setPosition(start)
                scratch.setLimit(end)
                if (scratch.bytesLeft() < 3) {
                    throw IndexOutOfBoundsException("position=${scratch.position}, limit=${scratch.limit}")
                }
                val tag = scratch.readUnsignedInt24()
                scratch.position -= 3
                val tagStart = scratch.position
                // 4801587 is "ID3".
                if (tag == 4801587) {
                    // Skips the three tag bytes, two version bytes and one flag byte. The next
                    // four bytes are the synch-safe size of the frames, which excludes the 10-byte
                    // header.
                    scratch.skipBytes(6)
                    val framesLength = scratch.readSynchSafeInt()
                    val tagLength = framesLength + 10
                    // Only the first tag is decoded; its 10 header bytes are copied from the
                    // window, and the frame bytes are peeked after them. Later tags are stepped
                    // over, and the break restarts the window at offset 0 right after the tag.
                    if (metadata == null) {
                        val tagData = ByteArray(tagLength)
                        System.arraycopy(scratch.data, tagStart, tagData, 0, 10)
                        input.peekFully(tagData, 10, framesLength)
                        metadata = Id3TagDecoder(framePredicate).decode(tagData, tagLength)
                    } else {
                        input.advancePeekPosition(framesLength)
                    }
                    peekedBytes += tagLength
                    break
                }
                // Reads four bytes from the window start as a candidate frame header. A valid
                // header, or going past maxSyncBytes, ends the scan. With maxSyncBytes 0 only
                // offset 0 is checked.
                if (FrameHeaders.getFrameSize(scratch.readInt()) == -1) {
                    if (offset == 0) {
                        // The 20-byte buffer leaves room for the window to slide up to index 19
                        // before bytes are moved down.
                        scratch.ensureCapacity(20)
                    }
                    if (++offset <= maxSyncBytes) {
                        continue
                    }
                }
                // Rewinding and then advancing by peekedBytes leaves the peek position just after
                // the last ID3 tag, whatever bytes the sync scan looked at.
                input.resetPeekPosition()
                input.advancePeekPosition(peekedBytes)
                return metadata
            }
        }
    }

    /**
     * Atomically swaps in CREATED and looks at the state it replaced. It throws unless that state
     * was CREATING, so markCreated must follow beginCreating.
     */
    fun markCreated() {
        val state = value as AtomicValue
        if (AtomicValue.updater.getAndSet(state, CreationState.CREATED) != CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    @Throws(ClassNotFoundException::class)
    fun loadConsumerClass(): Class<*> {
        // Resolved through the ClassLoader in value. It throws ClassNotFoundException when that
        // loader has no such class, and addWindowLayoutListener lets that reach its caller.
        return (value as ClassLoader).loadClass("java.util.function.Consumer")
    }

    /**
     * Kind 24 marks the pending send complete with true. Any other kind casts result to String and
     * sends it through the wrapped handler's target, so a non-string result throws
     * ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            24 -> {
                val pending = value as PendingSend
                pending.connection.complete(pending.callback, true)
            }
            else -> {
                (((value as MultiHolder).handler as TaskHandle).target as MessageSender).send(result as String)
            }
        }
    }

    /**
     * The request is written into a parcel from the service and sent with transaction code 1. The
     * parcel is recycled even when transact throws, but only a transact that returns completes the
     * source, with null.
     */
    override fun accept(client: Any?, completion: Any?) {
        val source = completion as CompletionSource
        val service = (client as ServiceClient).getService() as ServiceStub
        val request = value as ServiceRequest
        val parcel = service.obtainData()
        ParcelCodec.writeParcelable(parcel, request)
        try {
            service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    /**
     * This and the other index methods describe one segment, number 0, starting at time 0 and
     * lasting the whole period.
     */
    override fun getTimeUs(segmentNum: Long): Long = 0L

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    override fun d() {}

    /**
     * Releases the owner before telling its callback, passing null as the payload.
     */
    override fun e() {
        val owner = value as SurfaceOwner
        owner.release()
        owner.callback.deliver(null)
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    /**
     * Forwards collection to the wrapped flow, with each value passed to the given collector
     * through a tag-1 adapter.
     */
    override suspend fun collect(collector: ValueCollector) {
        (value as SourceFlow).collect(CollectorAdapter(collector, 1))
    }

    override fun create(spec: ConfigSpec): Any? {
        return (value as ValueMapper).invoke(spec)
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

    // Moves PENDING to CREATING; any other state is left as it is.
    suspend fun beginCreating() {
        AtomicValue.updater.compareAndSet(value as AtomicValue, CreationState.PENDING, CreationState.CREATING)
    }

    /**
     * The proxy built from ConsumerHandler stands in for the Consumer the component expects. The
     * same proxy instance is registered and stored in the subscription, so the later remove call
     * unregisters exactly the listener added here. Registration happens before the remove method
     * is looked up.
     */
    fun addWindowLayoutListener(
        component: Any, type: TypeReference?, activity: Activity?, consumer: LayoutConsumer?
    ): ListenerSubscription {
        val handler = ConsumerHandler(type, consumer)
        val proxy = Proxy.newProxyInstance(value as ClassLoader, arrayOf(loadConsumerClass()), handler)
        component.javaClass
            .getMethod("addWindowLayoutInfoListener", Activity::class.java, loadConsumerClass())
            .invoke(component, activity, proxy)
        val removeMethod = component.javaClass.getMethod("removeWindowLayoutInfoListener", loadConsumerClass())
        return ListenerSubscription(removeMethod, component, proxy)
    }

    // Unset time.
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long =
        -9223372036854775807L

    /**
     * Every segment number maps to the same URI.
     */
    override fun getSegmentUrl(segmentNum: Long): SegmentUri = value as SegmentUri

    /**
     * value wraps another instance whose value is the shared StreamState. Clearing the listener
     * and then refreshing stops events, mirroring onListen.
     */
    override fun onCancel() {
        val state = (value as NotificationParams).value as StreamState
        state.listener = null
        state.refresh()
    }

    /**
     * Only "check" is handled: it replies with the network types read from the active network's
     * capabilities. Every other method name is answered as not implemented.
     */
    override fun onMethodCall(call: MethodInvocation, result: MethodResult) {
        if ("check" == call.method) {
            val manager = (value as ConnectivityChecker).service as ConnectivityManager
            val list = ConnectivityChecker.getNetworkTypes(manager.getNetworkCapabilities(manager.activeNetwork))
            (result as ChannelReply).success(list)
            return
        }
        (result as ChannelReply).notImplemented()
    }

    /**
     * The sink is wrapped and set as the state's listener before refresh, so the refresh can
     * already deliver to it.
     */
    override fun onListen(sink: EventEmitter) {
        val holder = SinkHolder()
        holder.sink = sink
        val state = (value as NotificationParams).value as StreamState
        state.listener = holder
        state.refresh()
    }

    /**
     * Mirrors onSuccess: kind 24 fails the pending send's callback, and any other kind fails the
     * wrapped task handle.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            24 -> (value as PendingSend).callback.onFailure(e)
            else -> ((value as MultiHolder).handler as TaskHandle).fail(e)
        }
    }

    /**
     * Segments are listed explicitly rather than computed from a template.
     */
    override fun isExplicit(): Boolean = true

    override fun getFirstSegmentNum(): Long = 0L

    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    /**
     * Hands out the module held by the ModuleHolder; the kind-2 wrapper built by the ModuleHolder
     * constructor serves this way as a provider source.
     */
    override fun get(): Any? {
        return (value as ModuleHolder).module
    }

    companion object {
        private const val KEY_NOTIFICATION_PREFIX = "gcm.n."
        private const val KEY_NOTIFICATION = "gcm.notification."
        private const val KEY_NOTIFICATION_EVENT = "gcm.n.e"
        private const val KEY_EVENT_TIME = "gcm.n.event_time"
        private const val KEY_VIBRATE_TIMINGS = "gcm.n.vibrate_timings"
        private const val KEY_LIGHT_SETTINGS = "gcm.n.light_settings"
        private const val KEY_LOC_KEY = "_loc_key"
        private const val EXTRA_FROM = "from"
        private const val TYPE_STRING = "string"

        // Digits, '#' or '*'.
        @JvmStatic
        fun isDialPadChar(c: Int): Boolean {
            // Character codes 48 to 57 are '0' to '9', 35 is '#' and 42 is '*'. For example 65
            // ('A') gives false.
            return 48 <= c && c <= 57 || c == 35 || c == 42
        }

        @JvmStatic
        fun isEventFlagSet(bundle: Bundle): Boolean {
            // The flag counts as set when "1" sits under either "gcm.n.e" or its long form
            // "gcm.notification.e"; any other value, including "true", does not.
            return "1" == bundle.getString(KEY_NOTIFICATION_EVENT) ||
                "1" == bundle.getString(KEY_NOTIFICATION_EVENT.replace(KEY_NOTIFICATION_PREFIX,
                    KEY_NOTIFICATION))
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            // Six is the length of KEY_NOTIFICATION_PREFIX, so "gcm.n.title" becomes "title" in
            // log messages. Keys with the long prefix are returned unchanged.
            return if (key.startsWith(KEY_NOTIFICATION_PREFIX)) key.substring(6) else key
        }
    }
}
