/*
 * Mutable holder for one complaint record: many String fields plus nested objects and a list, each
 * with a plain setter. The String getters from ndenuncio through codEstadoCierre pass their value
 * through transValue, so an unset or null field reads as a single space. fechaCreacionSiniestro,
 * sclaimweb and every nested-object getter return the stored value, which may be null.
 * getListThird never returns null but hands back a new empty list when none was set.
 */
package cl.objects.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store values as given with no checks, so null and empty strings are both kept; the
 * difference shows only on read, where null becomes " " and "" stays "".
 */
public class Complaint {
	// Elementos de Denuncio
	private String ndenuncio;
	private String accion;
	private String userRut;
	private String dv;  
	private String userFullName;
	private String userDenuncio;
	private String fechaDenuncio;
	private String fechaSiniestro;
	private String pagina;
	private String sucursal;
	private String oficina;
	private String agencia;
	private String mode;
	private String codMode;
	private String siniestro;
	private String estadoDelSiniestro;
	private String totalTerceros;
	private String userID;
	private String userCode;

	/**
	 * Read through the same null-to-space getters as the fields above.
	 */
	private String nCompExternal;
	private String tipoCliente;
	private String idCompania;
	private String idCompaniaInspeccion;
	private String instProceso;
	private String unidNegocio;
	private String caseId;
	private String codCompania;
	private String origen;
	private String codEstadoProceso;
	private String codCaso;
	private String codHuellaDig;
	private String codNotify;
	private String descrNotificLong;
	private String pathFile;
	private String codEstadoCierre;
	/**
	 * These two are the only String fields whose getters skip transValue.
	 */
	private String fechaCreacionSiniestro;
	private String sclaimweb;
	
	/**
	 * Nested parts are never created here; their getters return null until a setter supplies them.
	 */
	private Poliza poliza;
	private Contractor contractor;
	private ContractorCont contractorCont;
	private Vehicle vehicle;
	private Insured insured;
	private Driver driver;
	private Constancy constancy;
	private PoliceReport policeReport;
	private DetailComplaint detailComplaint;
	/**
	 * May stay null; getListThird keeps that from reaching readers.
	 */
	private List<Third> listThird;
	private Assignment assignment;
	private Complainant complainant;
	private BranchExecutive branchExecutive;
	private DatoProvision datoProvision;
	
	// Constructor
	public Complaint() {
	
	}
	
	// Getters	
	public String getNdenuncio() {
		// Example: with ndenuncio never set this returns " ", so a caller testing isEmpty() sees
		// false and must trim to detect an absent value.
		return transValue(ndenuncio);
	}

	public String getAccion() {
		return transValue(accion);
	}

	public String getUserRut() {
		return transValue(userRut);
	}

	public String getDv() {
		return transValue(dv);
	}
	/**
	 * Sits among the getters but stores like every other setter; getDv still maps null to " ".
	 */
	public void setDv(String dv) {
		this.dv = dv;
	}
	public String getUserFullName() {
		return transValue(userFullName);
	}

	public String getUserDenuncio() {
		return transValue(userDenuncio);
	}

	public String getFechaDenuncio() {
		return transValue(fechaDenuncio);
	}

	public String getFechaSiniestro() {
		return transValue(fechaSiniestro);
	}

	public String getPagina() {
		return transValue(pagina);
	}

	public String getSucursal() {
		return transValue(sucursal);
	}

	public String getOficina() {
		return transValue(oficina);
	}

	public String getAgencia() {
		return transValue(agencia);
	}

	public String getMode() {
		return transValue(mode);
	}

	public String getCodMode() {
		return transValue(codMode);
	}

	public String getSiniestro() {
		return transValue(siniestro);
	}

	public String getEstadoDelSiniestro() {
		return transValue(estadoDelSiniestro);
	}

	public String getTotalTerceros() {
		return transValue(totalTerceros);
	}

	public String getUserID() {
		return transValue(userID);
	}

	public String getUserCode() {
		return transValue(userCode);
	}

	public String getnCompExternal() {
		return transValue(nCompExternal);
	}

	public String getTipoCliente() {
		return transValue(tipoCliente);
	}

	public String getIdCompania() {
		return transValue(idCompania);
	}

	public String getIdCompaniaInspeccion() {
		return transValue(idCompaniaInspeccion);
	}

	public String getInstProceso() {
		return transValue(instProceso);
	}

	public String getUnidNegocio() {
		return transValue(unidNegocio);
	}

	public String getCaseId() {
		return transValue(caseId);
	}

	public String getCodCompania() {
		return transValue(codCompania);
	}

	public String getOrigen() {
		return transValue(origen);
	}

	public String getCodEstadoProceso() {
		return transValue(codEstadoProceso);
	}

	public String getCodCaso() {
		return transValue(codCaso);
	}

	public String getCodHuellaDig() {
		return transValue(codHuellaDig);
	}

	public String getCodNotify() {
		return transValue(codNotify);
	}

	public String getDescrNotificLong() {
		return transValue(descrNotificLong);
	}

	public String getPathFile() {
		return transValue(pathFile);
	}

	public String getCodEstadoCierre() {
		return transValue(codEstadoCierre);
	}

	/**
	 * Unlike the String getters, no default is substituted, so callers must check for null before
	 * using the result.
	 */
	public Poliza getPoliza() {
		return poliza;
	}

	public Contractor getContractor() {
		return contractor;
	}

	public ContractorCont getContractorCont() {
		return contractorCont;
	}
	
	public Vehicle getVehicle() {
		return vehicle;
	}

	public Insured getInsured() {
		return insured;
	}

	public Driver getDriver() {
		return driver;
	}

	public Constancy getConstancy() {
		return constancy;
	}

	public PoliceReport getPoliceReport() {
		return policeReport;
	}

	public DetailComplaint getDetailComplaint() {
		return detailComplaint;
	}

	public List<Third> getListThird() {
		// A list that was set, even an empty one, comes back as the same reference, so changes
		// made through it reach this object.
		if (this.listThird!=null) { 
			return listThird; 
		}else {
			// Each call builds a new list that is not stored, so items added to it are lost and
			// two calls never return the same instance.
			return new ArrayList<Third>();
		}	
	}

	public Assignment getAssignment() {
		return assignment;
	}

	public Complainant getComplainant() {
		return complainant;
	}

	public BranchExecutive getBranchExecutive() {
		return branchExecutive;
	}

	public DatoProvision getDatoProvision() {
		return datoProvision;
	}

	// SETTERS
	public void setNdenuncio(String ndenuncio) {
		this.ndenuncio = ndenuncio;
	}

	public void setAccion(String accion) {
		this.accion = accion;
	}

	public void setUserRut(String userRut) {
		this.userRut = userRut;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public void setUserDenuncio(String userDenuncio) {
		this.userDenuncio = userDenuncio;
	}

	public void setFechaDenuncio(String fechaDenuncio) {
		this.fechaDenuncio = fechaDenuncio;
	}

	public void setFechaSiniestro(String fechaSiniestro) {
		this.fechaSiniestro = fechaSiniestro;
	}

	public void setPagina(String pagina) {
		this.pagina = pagina;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public void setOficina(String oficina) {
		this.oficina = oficina;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setCodMode(String codMode) {
		this.codMode = codMode;
	}

	public void setSiniestro(String siniestro) {
		this.siniestro = siniestro;
	}

	public void setEstadoDelSiniestro(String estadoDelSiniestro) {
		this.estadoDelSiniestro = estadoDelSiniestro;
	}

	public void setTotalTerceros(String totalTerceros) {
		this.totalTerceros = totalTerceros;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	

	public void setnCompExternal(String nCompExternal) {
		this.nCompExternal = nCompExternal;
	}

	public void setTipoCliente(String tipoCliente) {
		this.tipoCliente = tipoCliente;
	}

	public void setIdCompania(String idCompania) {
		this.idCompania = idCompania;
	}

	public void setIdCompaniaInspeccion(String idCompaniaInspeccion) {
		this.idCompaniaInspeccion = idCompaniaInspeccion;
	}

	public void setInstProceso(String instProceso) {
		this.instProceso = instProceso;
	}

	public void setUnidNegocio(String unidNegocio) {
		this.unidNegocio= unidNegocio;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public void setCodCompania(String codCompania) {
		this.codCompania = codCompania;
	}

	public void setOrigen(String origen) {
		this.origen = origen;
	}

	public void setCodEstadoProceso(String codEstadoProceso) {
		this.codEstadoProceso = codEstadoProceso;
	}

	public void setCodCaso(String codCaso) {
		this.codCaso = codCaso;
	}

	public void setCodHuellaDig(String codHuellaDig) {
		this.codHuellaDig = codHuellaDig;
	}

	public void setCodNotify(String codNotify) {
		this.codNotify = codNotify;
	}

	public void setDescrNotificLong(String descrNotificLong) {
		this.descrNotificLong = descrNotificLong;
	}

	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}

	public void setCodEstadoCierre(String codEstadoCierre) {
		this.codEstadoCierre = codEstadoCierre;
	}

	public void setPoliza(Poliza poliza) {
		this.poliza = poliza;
	}

	public void setContractor(Contractor contractor) {
		this.contractor = contractor;
	}

	public void setContractorCont(ContractorCont contractorCont) {
		this.contractorCont = contractorCont;
	}

	public void setVehicle(Vehicle vehicle) {
		this.vehicle = vehicle;
	}

	public void setInsured(Insured insured) {
		this.insured = insured;
	}

	public void setDriver(Driver driver) {
		this.driver = driver;
	}

	public void setConstancy(Constancy constancy) {
		this.constancy = constancy;
	}

	public void setPoliceReport(PoliceReport policeReport) {
		this.policeReport = policeReport;
	}

	public void setDetailComplaint(DetailComplaint detailComplaint) {
		this.detailComplaint = detailComplaint;
	}

	/**
	 * Passing null brings back the empty-list fallback in getListThird.
	 */
	public void setListThird(List<Third> listThird) {
		this.listThird = listThird;
	}

	public void setAssignment(Assignment assignment) {
		this.assignment = assignment;
	}

	public void setComplainant(Complainant complainant) {
		this.complainant = complainant;
	}

	public void setBranchExecutive(BranchExecutive branchExecutive) {
		this.branchExecutive = branchExecutive;
	}

	public void setDatoProvision(DatoProvision datoProvision) {
		this.datoProvision = datoProvision;
	}
	
	/**
	 * Returns the raw field, so null is possible here where getFechaDenuncio or getFechaSiniestro
	 * would give " ".
	 */
	public String getFechaCreacionSiniestro() {
		return fechaCreacionSiniestro;
	}

	public void setFechaCreacionSiniestro(String fechaCreacionSiniestro) {
		this.fechaCreacionSiniestro = fechaCreacionSiniestro;
	}

	// MODULES PRIVATE
	private String transValue(String value) {
		// Only null is replaced; an empty or blank string is returned unchanged, so the single
		// space is the only marker of a missing value.
		if (value == null) {
			return " ";
		} else {
			return value;
		}

	}

	/**
	 * Raw field, null when never set.
	 */
	public String getSclaimweb() {
		return sclaimweb;
	}

	/**
	 * Stored as given, with no null mapping on either write or read.
	 */
	public void setSclaimweb(String sclaimweb) {
		this.sclaimweb = sclaimweb;
	}

	
}
