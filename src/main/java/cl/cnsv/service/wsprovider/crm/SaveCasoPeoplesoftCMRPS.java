/*
 * JAXB request wrapper; FIELD access binds the private field directly, so its name must match the
 * operation's parameter name.
 */
package cl.cnsv.service.wsprovider.crm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// Envoltorio JAXB de la peticion saveCasoPeoplesoftCMRPS
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveCasoPeoplesoftCMRPS")
public class SaveCasoPeoplesoftCMRPS {

	private String strCasoPeopleSoftCRMTramaXML;

	public String getStrCasoPeopleSoftCRMTramaXML() {
		return strCasoPeopleSoftCRMTramaXML;
	}

	public void setStrCasoPeopleSoftCRMTramaXML(String strCasoPeopleSoftCRMTramaXML) {
		this.strCasoPeopleSoftCRMTramaXML = strCasoPeopleSoftCRMTramaXML;
	}
}
