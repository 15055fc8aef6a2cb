/*
 * Gives other code one guarded path to a robot link held by ip. Each command checks canalOK, then
 * holds the one-permit semaphore while it talks to ip, so one thread's message and its reply are
 * not mixed with another thread's. OpenNXTI must succeed first; until then commands send nothing
 * and sensor reads return -3.
 */
package QualeNix;

import java.util.concurrent.Semaphore;

/** Classe que pode actuar como driver ou como un PC
* O acceso a esta Classe e feito mediante o interface NXTFSO.
*/

public class InterpretadorFSO implements NXTFSO { 

	/**
	 * Created with a single permit, so only one exchange with ip runs at a time.
	 */
	private Semaphore resposta;//Semaforo que controla el acceso a periferico. Pertence a un canal de comunicacion
	private boolean canalActivo = false; 
	private InterpretadorPrivado ip; //Escoge el protocolo a utilizar 
	
	protected InterpretadorFSO () {
		ip= new InterpretadorPrivado();
		resposta = new Semaphore(1);
	}
	protected boolean canalOK() {
		if (!canalActivo) { System.out.println("Comunication channel disable. Please, connect the robot"); return false; }
		return true;
	}
	
	protected void EsperarSegundos (int s) { ip.EsperarSegundos(s); }
	protected void EsperarMilisegundos(long ms) { ip.EsperarMilisegundos(ms); }

	protected boolean OpenNXTI(String nombre) {
		// On a first open canalOK prints its "connect the robot" message, because no channel is
		// active yet.
		if(canalOK()) CloseNXTI();
		// The && skips Open when the device search fails, and either failure leaves canalActivo
		// false.
		canalActivo = ip.ProcuraDeviceRemoto(nombre) && ip.Open();
		return canalActivo;
	}
	
	protected void CloseNXTI() {
		if(canalOK()) {
			// Waits for any command that holds the permit, so the link is not closed in the middle
			// of an exchange.
			try { resposta.acquire(1);
			} catch (InterruptedException e){}
			ip.Close(); 
			canalActivo = false;
		    resposta.release();
		}
	}
	
	protected void SetSensorTouchI(int p) { 
		if(canalOK()) {
			ip.ParserSensor(p,"SetSensorTouch");
			try { resposta.acquire(1);
			} catch (InterruptedException e){}
			ip.Mensagem1ParametroSemReply(MY_NXTProtocolo.SET_SENSOR_TOUCH,p);
		    resposta.release();
		}
	}
	protected void SetSensorLowspeedI(int p) { 
		if(canalOK()) { 
			ip.ParserSensor(p,"SetSensorLowspeed");
			try { resposta.acquire(1);
			} catch (InterruptedException e){}
			ip.Mensagem1ParametroSemReply(MY_NXTProtocolo.SET_SENSOR_LOWSPEED,p);
		    resposta.release();
		}
	}
	protected void SetSensorLightI(int p) { 
		if(canalOK()) { 
			ip.ParserSensor(p,"SetSensorLight");
			try { resposta.acquire(1);
			} catch (InterruptedException e){}
			ip.Mensagem1ParametroSemReply(MY_NXTProtocolo.SET_SENSOR_LIGHT,p);
		    resposta.release();
		}
	}
	protected void SetSensorSoundI(int p) { 
		if(canalOK()) { 
			ip.ParserSensor(p,"SetSensorSound");
			try { resposta.acquire(1);
			} catch (InterruptedException e){}
			ip.Mensagem1ParametroSemReply(MY_NXTProtocolo.SET_SENSOR_SOUND,p);
		    resposta.release();
		}
	}
	
	/**
	 * Returns -3 with no active channel, so callers can tell this apart from a value read over the
	 * link.
	 */
	protected int SensorI(int p) {
		 	if (canalOK()) {
		 		ip.ParserSensor(p,"Sensor");
				try { resposta.acquire(1);
				} catch (InterruptedException e){}
				ip.Mensagem1ParametroSemReply(MY_NXTProtocolo.READ_SENSOR,p);
				// The reply is read while the permit is still held, so the request and its 16-bit
				// answer stay paired.
				int x = ip.MensagemGet16bit();
			    resposta.release();
			    return x;
		 	}
		 	else return -3;
		}

 protected int SensorUSI(int p){
	 if (canalOK()) {
		 ip.ParserSensor(p,"SensorUS");
		 try { resposta.acquire(1); } catch (InterruptedException e) {}
		 ip.Mensagem1ParametroSemReply(MY_NXTProtocolo.READ_SENSOR_US,p);
		 int x = ip.MensagemGet16bit();
	     resposta.release();
	     return x;
	 }
	 else return -3;
 }
 
 protected void Go (int p1,int v1,int p2,int v2,int ar,boolean clear) {
	    if (canalOK()) {
	    	try { resposta.acquire(1); } catch (InterruptedException ie) {System.out.println("Error on acquire");}
	    	// ar is passed shifted by 0, 8, 16 and 24 bits, so the low byte of each argument is
	    	// the next byte of ar, least significant first. For example, ar=1000 (0x3E8) gives low
	    	// bytes 0xE8, 0x03, 0x00 and 0x00.
	    	ip.Mensagem9ParametrosSemReply(MY_NXTProtocolo.GO,p1,v1,p2,v2, ar, ar >> 8, ar >> 16, ar >> 24,clear?1:0);
	    	resposta.release();
	     	}
	    }
	
	protected void OnFwdI(int p1, int v1, int p2, int v2) {
		if (canalOK()) {
			// Both ports are checked before the permit is taken.
			ip.ParserPorto(p1,"OnFwd"); 
			ip.ParserPorto(p2,"OnFwd"); 
			try { resposta.acquire(1); 
			} catch (InterruptedException e){}
			ip.Mensagem4ParametrosSemReply(MY_NXTProtocolo.ON_FWD2, p1, v1, p2, v2);
		    resposta.release();
		 }
	}

	
} //End: InterpretadorFSO
