/*
 * Runs PSoftRoute in Camel Main against PeopleSoftStub, which is published on a free local port.
 * The entrada, trazas and encolados folders all point into one temporary directory. procesar drops
 * a trama into entrada, waits for its exchange and parses the trace file of the same name. The
 * three cases share one Main and one endpoint, so the case with the endpoint stopped has to run
 * last.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.routes.PSoftRoute;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import javax.xml.xpath.XPathFactory;

import org.apache.camel.builder.NotifyBuilder;
import org.apache.camel.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

// En el paquete por defecto, como el stand-in PeopleSoftStub
class PSoftRouteTest {

	/**
	 * Carries all four fields the route reads by XPath, so the first case can check them in the
	 * trace. The third case reuses it, so the queued file can be compared to it exactly.
	 */
	private static final String TRAMA = "<caso><nDenuncio>1001</nDenuncio><nPoliza>P-77</nPoliza><nSiniestro>S-9</nSiniestro><usuario>jperez</usuario></caso>";

	@TempDir
	Path carpeta;

	private Main main;

	// La ruta del programa contra el stand-in: trama correcta, trama sin nDenuncio y PeopleSoft caido
	@Test
	void tramaHastaSuTraza() throws Exception {
		int puerto;
		// Port 0 lets the OS choose a free port. The try block closes the socket again so that
		// Endpoint.publish can bind that port.
		try (ServerSocket libre = new ServerSocket(0)) {
			puerto = libre.getLocalPort();
		}
		String direccion = "http://localhost:" + puerto + "/CasoPeoplesoftCRMWS";
		// JAX-WS serves the WSDL at direccion plus ?wsdl, which is the value psoft.url is given
		// below.
		Endpoint peopleSoft = Endpoint.publish(direccion, new PeopleSoftStub());
		main = new Main();
		main.configure().addRoutesBuilder(new PSoftRoute());
		for (String nombre : new String[] {"entrada", "trazas", "encolados"}) {
			main.addOverrideProperty("psoft." + nombre, carpeta.resolve(nombre).toString());
		}
		main.addOverrideProperty("psoft.calls", "2");
		main.addOverrideProperty("psoft.delay", "0");
		main.addOverrideProperty("psoft.url", direccion + "?wsdl");
		main.start();
		try {
			Document traza = procesar("correcto.xml", TRAMA);
			assertEquals("CORRECTO", valor(traza, "estado"));
			assertEquals("1", valor(traza, "nIntentos"));
			// PeopleSoftStub's message begins with a running case number, as in "Caso 1 registrado
			// para el denuncio 1001", so only the suffix is checked.
			assertTrue(valor(traza, "detalleLog").endsWith("registrado para el denuncio 1001"));
			assertEquals("1001 P-77 S-9 jperez", valor(traza, "nDenuncio") + " " + valor(traza, "nPoliza") + " "
					+ valor(traza, "nSiniestro") + " " + valor(traza, "usuario"));
			// The trace holds the trama as escaped text, and parsing it turns the text back into
			// the original string.
			assertEquals(TRAMA, valor(traza, "xmlEntrada"));
			// The route only queues a trama when VALIDACION_PEOLESOFT is true.
			assertFalse(Files.exists(carpeta.resolve("encolados/correcto.xml")));

			// PeopleSoftStub answers codigoError 10 here. The trace must say INCORRECTO, yet
			// nothing may be queued, because the service did reply.
			traza = procesar("sinDenuncio.xml", "<caso><nPoliza>P-77</nPoliza></caso>");
			assertEquals("INCORRECTO", valor(traza, "estado"));
			assertEquals("La trama no trae nDenuncio", valor(traza, "detalleLog"));
			assertFalse(Files.exists(carpeta.resolve("encolados/sinDenuncio.xml")));

			// With the endpoint down and psoft.calls set to 2, the test expects two attempts and
			// the trama in encolados.
			peopleSoft.stop();
			traza = procesar("caido.xml", TRAMA);
			assertEquals("2", valor(traza, "nIntentos"));
			assertEquals("ERROR AL CONSUMIR PEOPLESOFT", valor(traza, "xmlSalida"));
			assertEquals("ERROR EN LLAMADA", valor(traza, "detalleLog"));
			assertEquals("INCORRECTO", valor(traza, "estado"));
			assertEquals(TRAMA, Files.readString(carpeta.resolve("encolados/caido.xml")));
		} finally {
			main.stop();
			peopleSoft.stop();
		}
	}

	// Deja la trama en la entrada y espera a que la ruta termine con ella
	private Document procesar(String nombre, String trama) throws Exception {
		// Created before the file is moved, so that completion of the very next exchange is
		// counted.
		NotifyBuilder fin = new NotifyBuilder(main.getCamelContext()).whenDone(1).create();
		// The file is written outside entrada and then moved in, so the file consumer never reads
		// it half-written.
		Path temporal = Files.writeString(carpeta.resolve(nombre), trama);
		Files.createDirectories(carpeta.resolve("entrada"));
		Files.move(temporal, carpeta.resolve("entrada").resolve(nombre));
		assertTrue(fin.matches(30, TimeUnit.SECONDS));
		// The trace keeps the input's name, because the trazas endpoint sets no fileName and so
		// uses the CamelFileName header taken from the consumed file.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(carpeta.resolve("trazas").resolve(nombre).toFile());
	}

	private String valor(Document traza, String campo) throws Exception {
		return XPathFactory.newInstance().newXPath().evaluate("/traza/" + campo, traza);
	}
}
