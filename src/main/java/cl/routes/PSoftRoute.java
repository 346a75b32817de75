package cl.routes;

import cl.beans.subprocess.PSoftProcess;

import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.main.Main;

public class PSoftRoute extends RouteBuilder {

	// Arranca la ruta en Camel Main, con los parametros de application.properties
	public static void main(String[] args) throws Exception {
		Main main = new Main();
		main.configure().addRoutesBuilder(new PSoftRoute());
		// Blocks until Camel Main is shut down.
		main.run(args);
	}

	// Cada archivo de entrada es una trama para PeopleSoft; su traza queda en psoft.trazas
	@Override
	public void configure() {
		// Everything is read from the trama before the bean, because psoft.trazas gets whatever
		// body the bean leaves; CONTENT_METHOD keeps the trama so the queue gets it, not the
		// trace.
		from("file:{{psoft.entrada}}")
			.convertBodyTo(String.class)
			.setProperty("CONTENT_METHOD", body())
			.setProperty("XML_ENTRADA", body())
			.setProperty("FECHA_INICIO_PEOPLESOFT", simple("${date:now:dd-MM-yyyy HH:mm:ss}"))
			.setProperty("N_DENUNCIO", xpath("//nDenuncio", String.class))
			.setProperty("N_POLIZA", xpath("//nPoliza", String.class))
			.setProperty("N_SINIESTRO", xpath("//nSiniestro", String.class))
			.setProperty("S_USUARIO", xpath("//usuario", String.class))
			.setHeader("CALLS_WS", simple("{{psoft.calls}}"))
			.setHeader("CALLS_DELAY", simple("{{psoft.delay}}"))
			.setHeader("VAL_ESTADO_CORRECTO", simple("{{psoft.estado.correcto}}"))
			.setHeader("VAL_ESTADO_INCORRECTO", simple("{{psoft.estado.incorrecto}}"))
			.setHeader("nProcess_PSOFT", simple("{{psoft.proceso}}"))
			.bean(PSoftProcess.class, "callPSoftWS(${exchange}, '{{psoft.url}}')")
			.to("file:{{psoft.trazas}}")
			// PeopleSoft no respondio: la trama se encola
			.filter(exchangeProperty("VALIDACION_PEOLESOFT").isEqualTo(true))
				.setBody(exchangeProperty("CONTENT_METHOD"))
				.to("file:{{psoft.encolados}}");
	}
}
