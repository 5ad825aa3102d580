package service;

// Request payload of the IPC call: a parcelable message, as messages.PigeonMessage.
public class ServiceRequest extends messages.PigeonMessage {
    public ServiceRequest(String payload) {
        super(payload);
    }
}
