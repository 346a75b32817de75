package cl.beans.logic;

import java.util.Map;

public class Traza {

	// Elementos de la traza, en el orden en que se escriben
	private static final String[] CAMPOS = {"fInicio", "fFin", "nDenuncio", "estado", "nombreProceso", "nIntentos",
			"nPoliza", "nSiniestro", "detalleLog", "usuario", "xmlEntrada", "xmlSalida"};

	// Arma la traza como XML; cada valor va como texto escapado (xmlEntrada y xmlSalida tambien)
	public String getXMLTRAZA(Map<String,String> map) {
		StringBuilder xml = new StringBuilder("<traza>");
		for (String campo : CAMPOS) {
			xml.append('<').append(campo).append('>').append(escapar(map.get(campo))).append("</").append(campo).append('>');
		}
		return xml.append("</traza>").toString();
	}

	private String escapar(String valor) {
		// A missing key gives an empty element, so every field in CAMPOS is always written.
		if (valor == null) {
			return "";
		}
		// Ampersand goes first, or the & of &lt; and &gt; would be escaped twice.
		return valor.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
