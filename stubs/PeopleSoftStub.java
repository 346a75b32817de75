// Stand-in del servicio web PeopleSoft CRM (CasoPeoplesoftCRMWS), que no se puede tener aqui.
// Publica el mismo servicio con javax.xml.ws.Endpoint; no es parte del programa.
import cl.cnsv.service.wsprovider.crm.CasoPeoplesoftCRMWS;
import cl.cnsv.service.wsprovider.crm.CasoPeoplesoftCRMWSService;

import java.io.StringReader;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

@WebService(endpointInterface = "cl.cnsv.service.wsprovider.crm.CasoPeoplesoftCRMWS", serviceName = "CasoPeoplesoftCRMWSService",
		portName = "CasoPeoplesoftCRMWSPort", targetNamespace = CasoPeoplesoftCRMWSService.NAMESPACE)
public class PeopleSoftStub implements CasoPeoplesoftCRMWS {

	private final AtomicInteger casos = new AtomicInteger();

	public static void main(String[] args) {
		String direccion = args.length > 0 ? args[0] : "http://localhost:8088/CasoPeoplesoftCRMWS";
		Endpoint.publish(direccion, new PeopleSoftStub());
		System.out.println("PeopleSoft CRM (stand-in) en " + direccion + "?wsdl");
	}

	// Registra el caso de una trama con nDenuncio y responde codigoError 0; si no, codigoError 10
	@Override
	public String saveCasoPeoplesoftCMRPS(String strCasoPeopleSoftCRMTramaXML) {
		String codigo = "10";
		String mensaje;
		try {
			Document trama = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(strCasoPeopleSoftCRMTramaXML)));
			String nDenuncio = XPathFactory.newInstance().newXPath().evaluate("//nDenuncio", trama).trim();
			if (nDenuncio.isEmpty()) {
				mensaje = "La trama no trae nDenuncio";
			} else {
				codigo = "0";
				mensaje = "Caso " + casos.incrementAndGet() + " registrado para el denuncio " + nDenuncio;
			}
		} catch (Exception e) {
			mensaje = "La trama no es XML: " + e.getMessage();
		}
		mensaje = mensaje.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<docCasoPeoplesoftCrm><codigoError>" + codigo + "</codigoError><mensajeError>" + mensaje
				+ "</mensajeError></docCasoPeoplesoftCrm>";
	}
}
