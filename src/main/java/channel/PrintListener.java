/*
 * Notified when a print job ends, with whether it completed and an error string.
 */
package channel;

import printing.PrintingHost;

public interface PrintListener {
    void onPrintDone(PrintingHost host, boolean completed, String error);
}
