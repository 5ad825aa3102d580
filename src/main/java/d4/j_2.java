package d4;

/** Timestamp seeker: u searches for the target timestamp; y is called when the seek has ended. */
public interface j_2 {
    i_2 u(q_2 input, long targetTimestampUs);

    void y();
}
