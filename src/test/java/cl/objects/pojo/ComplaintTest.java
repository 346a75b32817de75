package cl.objects.pojo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ComplaintTest {

	// Un texto sin valor se lee como " ", uno con valor se lee tal cual; la lista de terceros nunca es null
	@Test
	void valoresPorDefecto() {
		Complaint denuncio = new Complaint();
		assertEquals(" ", denuncio.getNdenuncio());
		denuncio.setNdenuncio("12345");
		assertEquals("12345", denuncio.getNdenuncio());
		assertTrue(denuncio.getListThird().isEmpty());
		List<Third> terceros = List.of(new Third());
		denuncio.setListThird(terceros);
		// Lists compare by content; Third has no equals, so the elements match only by identity.
		assertEquals(terceros, denuncio.getListThird());
	}
}
