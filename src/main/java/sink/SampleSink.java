/*
 * A consumer that receives each EncodedSample through invoke.
 */
package sink;

public interface SampleSink {
    void invoke(EncodedSample sample);
}
