/*
 * JAX-WS port with one document/literal wrapped operation that sends the XML trama as a string and
 * returns the service's reply as a string.
 */
package cl.cnsv.service.wsprovider.crm;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;

// Puerto del servicio web PeopleSoft CRM (document/literal wrapped)
@WebService(name = "CasoPeoplesoftCRMWS", targetNamespace = CasoPeoplesoftCRMWSService.NAMESPACE)
public interface CasoPeoplesoftCRMWS {

	/**
	 * Parameter and result use the empty namespace, so only the wrapper element is qualified by
	 * NAMESPACE.
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "saveCasoPeoplesoftCMRPS", targetNamespace = CasoPeoplesoftCRMWSService.NAMESPACE, className = "cl.cnsv.service.wsprovider.crm.SaveCasoPeoplesoftCMRPS")
	String saveCasoPeoplesoftCMRPS(@WebParam(name = "strCasoPeopleSoftCRMTramaXML", targetNamespace = "") String strCasoPeopleSoftCRMTramaXML);
}
