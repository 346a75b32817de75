/*
 * Builds client proxies for the CasoPeoplesoftCRMWS port from a WSDL URL given by the caller; the
 * service and port QNames must match the names in that WSDL.
 */
package cl.cnsv.service.wsprovider.crm;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

// Cliente del servicio web PeopleSoft CRM, a partir de la URL de su WSDL
@WebServiceClient(name = "CasoPeoplesoftCRMWSService", targetNamespace = CasoPeoplesoftCRMWSService.NAMESPACE)
public class CasoPeoplesoftCRMWSService extends Service {

	/**
	 * Shared by the interface, the request wrapper and PeopleSoftStub, so client and server use
	 * one namespace.
	 */
	public static final String NAMESPACE = "http://crm.wsprovider.service.cnsv.cl/";

	public CasoPeoplesoftCRMWSService(URL wsdlLocation) {
		super(wsdlLocation, new QName(NAMESPACE, "CasoPeoplesoftCRMWSService"));
	}

	@WebEndpoint(name = "CasoPeoplesoftCRMWSPort")
	public CasoPeoplesoftCRMWS getCasoPeoplesoftCRMWSPort() {
		return super.getPort(new QName(NAMESPACE, "CasoPeoplesoftCRMWSPort"), CasoPeoplesoftCRMWS.class);
	}
}
