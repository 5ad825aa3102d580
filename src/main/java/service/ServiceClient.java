/*
 * Holds a ServiceProxy and hands it out from getService, typed as Object.
 */
package service;

public class ServiceClient {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
