package s8;

/** Transport stream packet helpers. */
public final class bb_2 {
    /**
     * The 33-bit PCR base (90 kHz) of the TS packet at startOfPacket when its PID is pcrPid and its
     * adaptation field carries a PCR; otherwise -9223372036854775807L.
     */
    public static long a(b3.u_2 packet, int startOfPacket, int pcrPid) {
        byte[] d = packet.a;
        int p = startOfPacket;
        long none = -9223372036854775807L;
        if (packet.c - p < 5 || (d[p + 1] & 0x80) != 0) {
            return none; // too short, or transport error
        }
        int pid = ((d[p + 1] & 0x1F) << 8) | (d[p + 2] & 0xFF);
        if (pid != pcrPid || (d[p + 3] & 0x20) == 0) {
            return none; // other PID, or no adaptation field
        }
        if ((d[p + 4] & 0xFF) < 7 || packet.c - (p + 5) < 7 || (d[p + 5] & 0x10) == 0) {
            return none; // no PCR flag
        }
        return (d[p + 6] & 0xFFL) << 25 | (d[p + 7] & 0xFFL) << 17 | (d[p + 8] & 0xFFL) << 9
            | (d[p + 9] & 0xFFL) << 1 | (d[p + 10] & 0xFFL) >> 7;
    }
}
