/*
 * Sends one case XML, taken from the exchange property CONTENT_METHOD, to the PeopleSoft CRM SOAP
 * service and turns the outcome into a trace XML that replaces the message body. callPSoftWS first
 * has loadData copy the retry count, delay and two status labels from headers into instance
 * fields, then calls callPSOFT up to that many times, sleeping after each null reply. A non-null,
 * non-empty reply is parsed with XPath for codigoError and mensajeError, and these values plus the
 * attempt count feed setObjectTrazaPSoft. A null reply after the last attempt is replaced by a
 * fixed error text and sets the exchange property VALIDACION_PEOLESOFT to true.
 */
package cl.beans.subprocess;

import cl.beans.logic.Traza;
import cl.cnsv.service.wsprovider.crm.CasoPeoplesoftCRMWS;
import cl.cnsv.service.wsprovider.crm.CasoPeoplesoftCRMWSService;
import cl.cnsv.service.wsprovider.crm.SaveCasoPeoplesoftCMRPS;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.WebServiceException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.camel.Exchange;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class PSoftProcess {

	/**
	 * Attempt limit and delay in seconds between retries, overwritten by loadData on every
	 * callPSoftWS call and read by the loop, evaluaRespuesta and sleepThread.
	 */
	private int calls;
	private int seconds;
	private static final Logger LOGGER = LoggerFactory.getLogger("WS_PEOPLE_SOFT");
	/**
	 * Labels written to the trace's estado entry; the parsed error code alone picks which one is
	 * used.
	 */
	private String estadoCORRECTO;
	private String estadoINCORRECTO;  
	private static final String FORMATOFECHA= "dd-MM-yyyy HH:mm:ss";
	private static final int SECOND= 1000;
	
	// Llama al WS de PeopleSoft con reintentos y deja la traza XML en el body
		public void callPSoftWS(Exchange exchange,String baseURL) { 		
			/*OBJETOS PARA PARSEAR XML RESPUESTA DEL CONSUMO*/
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// These stay empty when no reply is parsed, which makes the trace report
			// estadoINCORRECTO and the detail text ERROR EN LLAMADA.
			String codigoResponse ="";
			String messageResponse="";
			XPathFactory xpathFactory = XPathFactory.newInstance();
			XPath xpath = xpathFactory.newXPath();
			LOGGER.info("START CALL PSOFT");
			// Must run before the loop because calls and seconds drive it; a missing or
			// non-numeric CALLS_WS or CALLS_DELAY header throws here, outside the try.
			loadData(exchange); 
			String response=""; 
			int i=0;
			boolean encolar=false;
			SaveCasoPeoplesoftCMRPS psoft= getCasoPSOFT(exchange.getProperty("CONTENT_METHOD", String.class)); 		
				try {
					// La respuesta no debe traer DOCTYPE ni entidades externas
					dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
					// Only a null reply repeats the call; any other reply, even one with a
					// non-zero error code or an empty string, ends the loop. Example with calls=3:
					// null, null, then XML gives i=0 and i=1 sleeping, i=2 succeeding, i++ to 3
					// and break, so nIntentos is 3; three nulls also leave i at 3.
					for(i=0;i<calls;i++) {
						response = callPSOFT(exchange,psoft,baseURL);
						LOGGER.info("Call n°: "+i+" | PSOFT Response String ==> "+response);											
						// An empty reply is not parsed, so the codes keep their earlier values.
						if (response!=null && !response.isEmpty()) {
							InputSource source = new InputSource(new StringReader(response)); 
							DocumentBuilder db = dbf.newDocumentBuilder();
							Document document = db.parse(source);
							codigoResponse = xpath.evaluate("/docCasoPeoplesoftCrm/codigoError", document);
							messageResponse= xpath.evaluate("/docCasoPeoplesoftCrm/mensajeError", document);								
						}
						// The i++ before break makes i count attempts rather than index the last
						// one, matching the value left when the loop runs out.
						if(evaluaRespuesta(response,i))
						{
							i++;break;
						}
						// Reached only after a null reply, the final attempt included, so a run
						// that fails every time sleeps calls times.
						sleepThread();
					}							
					LOGGER.info("End Call PSOFT");
				} catch (ParserConfigurationException e) {
					LOGGER.error("--- ERROR ParserConfigurationException EN XPATH PEOPLE_SOFT 0 =>"+e);
				}catch (SAXException | IOException e) {
					LOGGER.error("--- ERROR SAXException EN XPATH PEOPLE_SOFT 1 =>"+e);
				}catch (XPathExpressionException e) {
					LOGGER.error("--- ERROR XPathExpressionException EN XPATH PEOPLE_SOFT 2 =>"+e);
				}catch (IllegalStateException e) {
					LOGGER.error("--- ERROR IllegalStateException EN XPATH PEOPLE_SOFT 3 =>"+e);
				}
		
			// Only a null last reply sets encolar; empty replies and parse failures leave it
			// false.
			if(response==null) { 
				response="ERROR AL CONSUMIR PEOPLESOFT";
				encolar=true;
			}			
			exchange.setProperty("VALIDACION_PEOLESOFT", encolar);
			// The body is replaced with the trace XML in every outcome, so downstream steps see
			// the raw reply only as its xmlSalida entry.
			exchange.getIn().setBody(setObjectTrazaPSoft(exchange,response,i,codigoResponse,messageResponse)); 
			
		}

		/**
		 * Builds a new service client from baseURL on every attempt and sends the XML string held
		 * in psoft. Returns null on WebServiceException or MalformedURLException, which is the
		 * signal callPSoftWS retries on; other runtime exceptions propagate.
		 */
		private String callPSOFT(Exchange exchange, SaveCasoPeoplesoftCMRPS psoft,String baseURL) {
			CasoPeoplesoftCRMWS portPSoft = null;
			String response = "";
			 
			try {
					URL urlProperty = new URL(baseURL);
					CasoPeoplesoftCRMWSService servicePSoft= new CasoPeoplesoftCRMWSService(urlProperty);
					portPSoft=servicePSoft.getCasoPeoplesoftCRMWSPort(); 	
					response=portPSoft.saveCasoPeoplesoftCMRPS(psoft.getStrCasoPeopleSoftCRMTramaXML());
					LOGGER.info("*** RESPONSE PEOPLESOFT *** => "+response);
					
				}catch(WebServiceException e){
					LOGGER.error("--- WebServiceException CALL PSOFT  --- message ==> "+e);
					return null;
				}
				catch(MalformedURLException e){
					LOGGER.error("--- MalformedURLException CALL PSOFT  --- message ==> "+e);
					return null;
				}
			
			return response;
		}

		/**
		 * Returns false only for a null reply while i is below calls, which inside the loop
		 * amounts to a null check.
		 */
		private boolean evaluaRespuesta(String response, int i) {
			boolean validar=true;
			if(response == null && i<calls) {
				validar=false;
			}
			return validar;
		}
		
		/**
		 * Gathers exchange properties, the header nProcess_PSOFT, the current time in dd-MM-yyyy
		 * HH:mm:ss and the call results into a map for Traza.getXMLTRAZA. Example: a code of " 0 "
		 * trims to "0" and gives estadoCORRECTO; "" or "12" gives estadoINCORRECTO.
		 */
		private String setObjectTrazaPSoft(Exchange exchange, String respuesta, int intentos,String codigoResponse,String messageResponse) {
			Traza traza= new Traza();
			LocalDateTime fechaFin = LocalDateTime.now(); 
			Map<String,String> map = new HashMap<String,String>();
			map.put("fInicio", exchange.getProperty("FECHA_INICIO_PEOPLESOFT", String.class));
			map.put("fFin", 	 DateTimeFormatter.ofPattern(FORMATOFECHA,Locale.ENGLISH).format(fechaFin));
			map.put("nDenuncio",   exchange.getProperty("N_DENUNCIO"		, String.class));
			map.put("estado",      (codigoResponse.trim().equals("0"))?estadoCORRECTO:estadoINCORRECTO);
			map.put("nombreProceso", exchange.getIn().getHeader("nProcess_PSOFT", String.class));
			map.put("nIntentos",   Integer.toString(intentos));
			map.put("nPoliza",     exchange.getProperty("N_POLIZA"		, String.class));
			map.put("nSiniestro",  exchange.getProperty("N_SINIESTRO"		, String.class));
			map.put("detalleLog",  (messageResponse.isEmpty())?"ERROR EN LLAMADA":messageResponse);
			map.put("usuario",     exchange.getProperty("S_USUARIO"	, String.class));
			map.put("xmlEntrada",  exchange.getProperty("XML_ENTRADA"	, String.class)); 
			map.put("xmlSalida",   respuesta); 
			return traza.getXMLTRAZA(map);
		}
		
		private SaveCasoPeoplesoftCMRPS getCasoPSOFT(String xml) {
			SaveCasoPeoplesoftCMRPS psoft= new SaveCasoPeoplesoftCMRPS();  			
			psoft.setStrCasoPeopleSoftCRMTramaXML(xml);
			return psoft;
		}

		private void loadData(Exchange exchange) { 
			// The casts expect String headers; a header of another type throws ClassCastException.
			calls= Integer.parseInt((String) exchange.getIn().getHeader("CALLS_WS"));
			seconds=Integer.parseInt((String) exchange.getIn().getHeader("CALLS_DELAY"));
			estadoCORRECTO= exchange.getIn().getHeader("VAL_ESTADO_CORRECTO",String.class); 
			estadoINCORRECTO= exchange.getIn().getHeader("VAL_ESTADO_INCORRECTO",String.class);
		}
		// Sleep Thread
		private void sleepThread() {
			try {
				// Example: a CALLS_DELAY of 5 gives 5 * 1000 = 5000 ms. An interrupt is only
				// logged, and the retry loop goes on.
				Thread.sleep(seconds*SECOND);
			} catch (InterruptedException e) {
				LOGGER.info("Exception in SLEEP ** PSOFT **> "+e.getMessage());
			}
				
		}
}
