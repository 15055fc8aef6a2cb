package QualeNix;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Semaphore;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DataElement;
import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * BluetoothPC usa la API Bluetooth de Sun.
 */
public class BluetoothPC implements  NXTFSO, MY_NXTProtocolo{

	private final long TimeResponse = 40; // Tiempo entre transacc\EFo entre Robot y PC.

	private LocalDevice localDevice = null;
	private DiscoveryAgent localAgente = null;
	
	private RemoteDevice remotoDevice = null;
	private String remotoNome, remotoEndereco, remotoUrl;

	private StreamConnection ligacao = null;
	private InputStream inStream = null;
	private OutputStream outStream = null;
	protected static final Connection conn = null;

	private static final String myUUID= "2d26618601fb47c28d9f10b8ec891363";
	private UUID MYUUID = new UUID(myUUID,false);
	private UUID[] uuids = {MYUUID};

	/** Constructora de clase
    */
	public BluetoothPC (){

		try{ 
			localDevice = LocalDevice.getLocalDevice();
		}catch(Exception e){ 
			System.out.println("Bluetooth not detected!");
			System.out.println("Exit the program!");
			System.exit(1);
		}
		/* LocalDevice.setDiscoverable( int mode )
		 * 	10390323(0x9E8B33)= GIAC - The value of the General/Unlimited Inquiry Access Code (GIAC) used for general, unlimited inquires for Bluetooth devices in range 
		 * 	10390272(0x9E8B00)= LIAC -  The value of the Limited Inquiry Access Code (LIAC). This access code is used for limited inquires for Bluetooth devices in range. 
		 */
		try{
			localDevice.setDiscoverable(DiscoveryAgent.GIAC);
		} catch (BluetoothStateException be){
			System.out.println("Error in bluetooth state! "+be.getMessage());
		}

		localAgente = localDevice.getDiscoveryAgent();
	}// End: BluetoothPC


	/** Procura remoto 
    */
	protected boolean ProcuraDeviceRemoto (String nome) {

		remotoNome = nome;
		remotoDevice = null; // procura a partir do inicio asi que devera resetar quaisquer pesquisas pasadas.
		final Semaphore  ServicosProcuraAcabada = new Semaphore(0);
		final Semaphore  DispositivosProcuraAcabada = new Semaphore(0);

		DiscoveryListener listener = new DiscoveryListener(){

			@Override
			public void deviceDiscovered(RemoteDevice btDevice, DeviceClass tipo) {

				try {
					// Only the device whose friendly name matches exactly is kept; the name is
					// read from cache when possible.
					if (btDevice.getFriendlyName(false).equals(remotoNome)) {
						
						remotoDevice = btDevice;
						remotoEndereco = btDevice.getBluetoothAddress();
						try {
							// Service search runs from inside the inquiry callback and reuses this
							// listener, so its completion releases the service semaphore. A stack that
							// refuses to start it there throws, and the semaphore is released here
							// instead, so the wait ends and Open falls back to channel 1.
							localAgente.searchServices(new int[] { 0x100, 0x101, 0x0A0, 0xA1, 0xA2, 0xA3, 0xA4 }, uuids, btDevice, this);
						} catch (BluetoothStateException e) {
							e.printStackTrace();
							ServicosProcuraAcabada.release();
						}
					}
				} catch (IOException cantGetDeviceName){
					System.out.println("Can't get device name.");
				}

			}

			@Override
			public void inquiryCompleted(int disc) {
				DispositivosProcuraAcabada.release();
			}

			@Override
			public void serviceSearchCompleted(int id, int r) {
				ServicosProcuraAcabada.release();
			}

			@Override
			public void servicesDiscovered(int transID, ServiceRecord[] servRecord) {

				for (int i = 0; i < servRecord.length; i++) {
					// Attribute 0x0100 is the service name; its URL is kept only when it equals
					// the device name searched for.
					DataElement nomeDataElement = servRecord[i].getAttributeValue(0X0100);
					if(nomeDataElement != null && nomeDataElement.getDataType() == DataElement.STRING
							&& nomeDataElement.getValue().equals(remotoNome))
						remotoUrl = servRecord[i].getConnectionURL(0, false);
				}

			}
		};// end: listener

		boolean comecou = false;
		try {
			comecou = localAgente.startInquiry( DiscoveryAgent.GIAC, listener);
		} catch (Exception e) {
			System.out.println("Error in device search:"+e.getMessage());
		}
		if(comecou){
			System.out.println("Searching bluetooth devices.");

			// Espera atee todos os devices foram descubiertos
			try { DispositivosProcuraAcabada.acquire();	} catch (InterruptedException e1) {}

			// Waiting on the service semaphore only when a device matched, because no service
			// search was started otherwise.
			if(remotoDevice != null) {
				// Espera te a procura de serviços atee rematar.
				try { ServicosProcuraAcabada.acquire(); } catch (InterruptedException e1) {}
				System.out.println("Device "+remotoNome+" found.");
			} else System.out.println("Device "+remotoNome+" not found.");
		}

		if(remotoDevice != null)	return true; else return false;
	}

	/** Open Communication Channel
    */
	protected boolean Open () {
		// Abre um canal para a transferencia de dados
		if(remotoUrl == null) remotoUrl = "btspp://" + remotoEndereco + ":1;authenticate=false;encrypt=false;master=true";

		try {
			ligacao = (StreamConnection) Connector.open(remotoUrl);
		} catch (IOException e) {
			System.out.println("Unsuccess in openning the communication channel "+remotoNome+".");
			if(ligacao != null) ligacao = null;
			// Clearing these forces a fresh search before the next Open.
			remotoDevice = null;	remotoUrl = null;
			return false;
		}
		System.out.println("Success in openning the communication channel "+remotoNome+".");

		try {
			inStream = ligacao.openInputStream();
			outStream = ligacao.openOutputStream();
		} catch (IOException e) {
			System.out.println("Error in openning streams "+e.getMessage()+".");
			try { if(inStream != null) inStream.close(); ligacao.close(); } catch (IOException e2) {}
			return false;
		}

		System.out.println("Success in openning streams.");
		return true;
	}

	/** Send Comand 
    */
	protected synchronized byte[] Send (byte[] comando) {

		// The length prefix is two bytes, low byte first; a 300-byte command goes out as 0x2C then
		// 0x01. Lengths above 65535 lose their upper bits.
		byte txLSB=(byte)comando.length, txMSB=(byte)(comando.length >> 8);

		/* As mensagens sem reply debem ser tratadas quase igual que uma mensage com reply exceptuando com el "read"
		 * las mensages sem reply deverian ignorar quaiquer coisa que seja retornada polo sistema.
		 */

		try {
			outStream.write( txLSB ); // writes a 16 bit worth of data and sends it
		    outStream.write( txMSB );
			outStream.write( comando );
		} catch (IOException e) {
			System.out.println("Send: Write error in outStream "+e.getMessage()+".");
			return new byte[3]; // nada foi enviado, por isso nao ha resposta a esperar
		}

		int rxLSB, rxMSB, rxDim=2;
		byte[] resposta= new byte[3];
		// Se a mensagem for uma mensagem sem reply nao espera uma resposta
		if((comando[0] & 0x80) != 0x80){	
			try {
				// Polls for up to 100 reads with a 40 ms pause before each, so roughly four
				// seconds pass before giving up on the reply.
				int count=100;
				do{//read low byte
					EsperarMilisegundos(TimeResponse);
					rxLSB = inStream.read();
					count--;
				}while(rxLSB< 0 && count != 0);
				if( rxLSB >= 0){ 
					rxMSB = inStream.read(); // read high byte
					// Rebuilds the reply length from the two prefix bytes; low 0x05 and high 0x00
					// give 5.
					rxDim = ((rxMSB & 0xFF) <<8) +(rxLSB & 0xFF); //[Hi][Lo]. Primeiro chega o LSB e despois o MSB
					// The buffer keeps three bytes for short replies, so callers can read index 0
					// and 1 even when fewer bytes arrive. The reply may come in several pieces, so
					// reading waits for all rxDim bytes.
					if (rxDim>3) resposta= new byte[rxDim];
					new DataInputStream(inStream).readFully(resposta, 0, rxDim);
				}else {
					System.out.println("Send: Read error 100 tries failed.");
					resposta[0]=0; resposta[1]=0;
				}
			} catch (Exception e) {
				System.out.println("Send: Read error in answer reading "+e.getMessage()+".");
				resposta[0]=0; resposta[1]=0;
			}
		} else { resposta= new byte[rxDim]; resposta[1]= 0; resposta[0]= 0; }

		return resposta;
	}
	/** Close Communication Channel
    */
	protected void Close () {
		//Aguarda 1 segundo antes de fechar a ligação
		EsperarSegundos(1);

		try {
			inStream.close();
			outStream.close();
			ligacao.close();

			remotoDevice = null;	remotoUrl = null;
		}catch (Exception e) {
			System.out.println("Error in closing the communication channel "+remotoNome+".");
		}
		System.out.println("Success in closing the communication channel "+remotoNome+".");
	}

	// Duerme o sistema duranto un instante de tempo.
	public void EsperarMilisegundos(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			System.err.println(e.getMessage());
		}
	}


	/**
	 * Seconds are multiplied into an int, so values above about 2.1 million overflow.
	 */
	public void EsperarSegundos(int seg) { EsperarMilisegundos(seg*1000); }


}// End: BluetoothPC
