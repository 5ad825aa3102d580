/*
 * Exercises SwitchingProvider in each role its constructors select: a worker thread, an image tint
 * helper, an ordered map builder, a flat key/value list, a floor lookup over a SparseArray, an
 * RTSP request sender, a regex match lister and a PCR-based seeker over MPEG transport stream
 * packets. Each test builds the object through a different constructor and then reads the shared
 * public fields data, owner and index to check what that role stored there.
 */
package app.camera.factory;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class SwitchingProviderTest {
    @Test
    public void handlerThreadRunsTasksOnSqfliteThreadUntilQuit() throws Exception {
        // The (0, 13) constructor selects the worker role; start() must run before a(...) so the
        // task has a live thread to be posted to.
        SwitchingProvider worker = new SwitchingProvider(0, 13);
        worker.start();
        // The one-slot array lets the lambda hand the thread name back, and the latch makes the
        // test wait for the task, capped at five seconds.
        String[] name = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        worker.a(new xb.f_2(() -> {
            name[0] = Thread.currentThread().getName();
            done.countDown();
        }));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("Sqflite", name[0]);
        // The thread is read from data before b() so it can still be joined after quitting; once
        // quit, owner must be null.
        Thread thread = (Thread) worker.data;
        worker.b();
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertNull(worker.owner);
    }

    @Test
    public void tintHelperLoadsAttributesAndAppliesOwnersTint() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A framework layout whose ImageButton has src, tint #ffffffff and tintMode src_in.
        XmlResourceParser attrs = context.getResources().getLayout(
            context.getResources().getIdentifier("slice_remote_input", "layout", "android"));
        // Advances the parser to the first ImageButton start tag, because loadFromAttributes reads
        // the attributes of whatever tag the parser is positioned on.
        while (attrs.next() != XmlPullParser.START_TAG || !attrs.getName().equals("ImageButton")) {
        }
        ImageView view = new ImageView(context);
        SwitchingProvider helper = new SwitchingProvider(view);
        helper.loadFromAttributes(attrs, 0);
        assertNotNull(view.getDrawable());
        assertEquals(Color.WHITE, view.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_IN, view.getImageTintMode());

        // An owner with a ColorStateList in a and c set to true makes applyTint put red on the
        // drawable as a colour filter; the expected SRC_IN matches the mode loaded from the
        // layout.
        p.t2_2 tint = new p.t2_2();
        tint.a = ColorStateList.valueOf(Color.RED);
        tint.c = true;
        helper.owner = tint;
        helper.applyTint();
        PorterDuffColorFilter filter = (PorterDuffColorFilter) view.getDrawable().getColorFilter();
        assertEquals(Color.RED, filter.getColor());
        assertEquals(PorterDuff.Mode.SRC_IN, filter.getMode());
    }

    @Test
    public void mapBuilderKeepsOrderAndCheckedBuildThrowsOnDuplicateKey() {
        SwitchingProvider builder = new SwitchingProvider();
        builder.putPair("a", 1);
        Map<String, Integer> more = new LinkedHashMap<>();
        for (int i = 2; i <= 5; i++) {
            more.put("k" + i, i);
        }
        builder.putAll(more.entrySet());
        // Keys come back in insertion order, the single pair first and the four bulk entries after
        // it.
        Map<?, ?> map = builder.buildChecked(true);
        assertEquals(Arrays.asList("a", "k2", "k3", "k4", "k5"), new ArrayList<>(map.keySet()));
        assertEquals(5, map.get("k5"));

        // Two pairs share key "k"; the checked build rejects them, naming both entries in the
        // order they were added.
        SwitchingProvider dup = new SwitchingProvider(2, 11);
        dup.putPair("k", 1);
        dup.putPair("k", 2);
        try {
            dup.buildChecked(true);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Multiple entries with same key: k=1 and k=2", e.getMessage());
        }
    }

    @Test
    public void addEntryInterleavesPairsAndGrows() {
        SwitchingProvider list = new SwitchingProvider();
        b8.c_2 value = new b8.c_2();
        for (int i = 0; i < 5; i++) {
            // Each call stores the key at slot 2*i and the value at 2*i+1, so the backing array
            // must grow past its first size to hold ten slots.
            list.addEntry("s" + i, value);
        }
        Object[] slots = (Object[]) list.data;
        // index counts pairs, not slots; the fifth pair (i = 4) sits at slots 8 and 9.
        assertEquals(5, list.index);
        assertEquals("s4", slots[8]);
        assertSame(value, slots[9]);
    }

    @Test
    public void findValueForTakesLargestKeyNotAbove() {
        SwitchingProvider cursor = new SwitchingProvider((o1.b0_2) null);
        // With keys 0, 100 and 250 the lookup takes the largest key not above the query: 180 gives
        // 100 ("b"), 50 gives 0 ("a"), an exact 100 gives "b", 999 gives "c"; -5, below every key,
        // still falls back to "a".
        SparseArray<String> array = (SparseArray<String>) cursor.data;
        array.put(0, "a");
        array.put(100, "b");
        array.put(250, "c");
        assertEquals("b", cursor.findValueFor(180));
        assertEquals("a", cursor.findValueFor(50));
        assertEquals("a", cursor.findValueFor(-5));
        assertEquals("b", cursor.findValueFor(100));
        assertEquals("c", cursor.findValueFor(999));
    }

    @Test
    public void rtspRequestsAreNumberedSentAndRetried() {
        // sent receives each outgoing message as its list of lines; errors receives every
        // exception the client reports.
        List<List<String>> sent = new ArrayList<>();
        List<Exception> errors = new ArrayList<>();
        r3.n_2 client = new r3.n_2("UA", sent::add, errors::add);
        // s0 builds the Authorization value from the credentials in o0, here "Basic " plus the
        // user name.
        client.s0 = (credentials, uri, method) -> "Basic " + credentials.username;
        client.o0 = new auth.UserCredentials("u", "p");
        SwitchingProvider sender = new SwitchingProvider(client);
        Uri uri = Uri.parse("rtsp://host/a");
        // Method code 4 produces an OPTIONS request; recordByCSeq files the request in client.Y
        // under its CSeq, 0 for the first.
        r3.b0_2 request = sender.buildRequest(4, "s1", Collections.singletonMap("Range", "npt=0-"), uri);
        sender.recordByCSeq(request);
        assertSame(request, client.Y.get(0));
        // Line order is request line, User-Agent, CSeq, Session, Authorization, then the caller's
        // headers, ended by two empty strings.
        assertEquals(Arrays.asList("OPTIONS rtsp://host/a RTSP/1.0", "User-Agent: UA", "CSeq: 0",
            "Session: s1", "Authorization: Basic u", "Range: npt=0-", "", ""), sent.get(0));

        // Changing the session before the retry shows the resend is rebuilt with the current
        // session s2 and the next CSeq, 1, and that data keeps the request last sent.
        client.p0 = "s2";
        sender.retryRequest();
        assertEquals(Arrays.asList("OPTIONS rtsp://host/a RTSP/1.0", "User-Agent: UA", "CSeq: 1",
            "Session: s2", "Authorization: Basic u", "Range: npt=0-", "", ""), sent.get(1));
        assertSame(client.Y.get(1), sender.data);

        // A failing Authorization is reported and the request goes without it.
        client.s0 = (credentials, u, method) -> { throw new y2.e0_2(); };
        // The header lookup through c.b finds no Authorization, while errors gets an exception
        // whose cause is the one thrown by s0.
        assertNull(sender.buildRequest(4, null, Collections.emptyMap(), uri).c.b("Authorization"));
        assertTrue(errors.get(0).getCause() instanceof y2.e0_2);
    }

    @Test
    public void matchAllListsEveryMatchInOrder() {
        SwitchingProvider matcher = new SwitchingProvider(new lc.i_2(Pattern.compile("\\d+")));
        // "\d+" over "a1b22c333" yields every run of digits, left to right.
        assertEquals(Arrays.asList("1", "22", "333"), matcher.matchAll("a1b22c333"));
    }

    @Test
    public void pcrSeekerFindsOverAndUnderestimates() {
        // Packets: PCR 0 s, another PID, PCR 1 s, PCR 2 s (PID 0x100).
        byte[] ts = new byte[4 * 188];
        // -1 marks the packet that belongs to another PID and carries PCR 0.
        long[] pcrs = {0, -1, 90000, 180000};
        for (int i = 0; i < 4; i++) {
            int p = i * 188;
            ts[p] = 0x47;
            // With byte 2 left at zero, a 1 in byte 1 gives the 13-bit PID 0x100; a 0 gives PID 0.
            ts[p + 1] = (byte) (pcrs[i] < 0 ? 0 : 1);
            // 0x30 sets both the adaptation-field and payload bits, and 183 makes the adaptation
            // field fill the packet after its 5 header bytes (188 - 5).
            ts[p + 3] = 0x30;
            ts[p + 4] = (byte) 183;
            // 0x10 is the PCR flag; the 33-bit PCR base is written big-endian, bits 32..1 into
            // bytes 6..9 and bit 0 into the top bit of byte 10.
            ts[p + 5] = 0x10;
            // At 90 kHz, 90000 ticks is 1 s and 180000 is 2 s.
            long base = Math.max(pcrs[i], 0);
            for (int b = 0; b < 4; b++) {
                ts[p + 6 + b] = (byte) (base >> (25 - 8 * b));
            }
            ts[p + 10] = (byte) (base << 7);
        }
        d4.q_2 input = new d4.q_2() {
            public long getPosition() { return 0; }
            public long getLength() { return ts.length; }
            // D always copies from offset 0 of ts, so every read returns the stream from its start
            // whatever position is asked for.
            public void D(byte[] target, int offset, int length) { System.arraycopy(ts, 0, target, offset, length); }
        };
        SwitchingProvider seeker = new SwitchingProvider(0x100, new b3.h0_2(0));
        // A target of 1,050,000 us falls between the PCRs at 1 s and 2 s; c = 0 marks a match at
        // byte 2*188, the packet whose PCR is 1 s.
        d4.i_2 found = seeker.u(input, 1_050_000);
        assertEquals(0, found.c);
        assertEquals(2 * 188, found.b);
        // 5 s is past the last PCR: c = -2 with the last time found, 2,000,000 us, and the byte
        // just past the last packet, 4*188.
        d4.i_2 under = seeker.u(input, 5_000_000);
        assertEquals(-2, under.c);
        assertEquals(2_000_000, under.a);
        assertEquals(4 * 188, under.b);
        // A target before the first PCR gives c = -1 with time 0.
        d4.i_2 over = seeker.u(input, -1);
        assertEquals(-1, over.c);
        assertEquals(0, over.a);
        // y() leaves the byte array held in owner empty.
        seeker.y();
        assertEquals(0, ((b3.u_2) seeker.owner).a.length);
    }
}
