/*
 * Stand-in do brick NXT (um dispositivo que estas máquinas não têm): faz de robô com o programa de
 * comandos remotos, no emulador do BlueCove. Não move motores nem lê sensores reais: descodifica
 * e mostra os comandos recebidos e responde às leituras com os valores dados nos argumentos.
 */
package nxt;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.bluetooth.LocalDevice;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

public class RoboNXT implements Runnable {

	private static final String myUUID = "2d26618601fb47c28d9f10b8ec891363";

	// Leituras dos sensores por porto (0 a 3); um porto não dado lê 0
	private final int[] leituras = new int[4];
	// Mensagens à espera de serem lidas pelo PC, a mais antiga primeiro (só o fio que atende as usa)
	private final LinkedList<byte[]> mensagens = new LinkedList<byte[]>();
	// Comandos recebidos, descodificados (lidos pelos testes)
	public final List<String> comandos = Collections.synchronizedList(new ArrayList<String>());
	// Código de erro (por exemplo 0xDD) com que a próxima leitura responde, sem mensagem; 0 se nenhum
	public volatile int erroNaProximaLeitura;
	private final CountDownLatch servicoRegistado = new CountDownLatch(1);

	/** Argumentos: porto=valor, por exemplo 0=1 3=25 */
	public RoboNXT(String[] args) {
		for (String a : args) {
			String[] pv = a.split("=");
			leituras[Integer.parseInt(pv[0])] = Integer.parseInt(pv[1]);
		}
	}

	public static void main(String[] args) {
		new RoboNXT(args).run();
	}

	/** Espera até o serviço estar registado e a aceitar ligações. */
	public void esperarServico() throws InterruptedException {
		servicoRegistado.await();
	}

	@Override
	public void run() {
		try {
			String nome = LocalDevice.getLocalDevice().getFriendlyName();
			StreamConnectionNotifier servico = (StreamConnectionNotifier) Connector.open("btspp://localhost:" + myUUID + ";name=" + nome);
			System.out.println("NXT " + nome + " à espera de ligações.");
			servicoRegistado.countDown();
			// Aceita uma ligação de cada vez, para que um programa possa fechar e voltar a abrir
			while (true) {
				StreamConnection ligacao = servico.acceptAndOpen();
				try {
					atender(new DataInputStream(ligacao.openInputStream()), ligacao.openOutputStream());
				} catch (IOException fechada) {
				}
				ligacao.close();
			}
		} catch (IOException e) {
			System.out.println("NXT: " + e.getMessage());
		}
	}

	/** Lê tramas (2 bytes de tamanho, o menos significativo primeiro, e o corpo) até o canal fechar. */
	private void atender(DataInputStream in, OutputStream out) throws IOException {
		while (true) {
			int lsb = in.read(), msb = in.read();
			if (lsb < 0 || msb < 0) return;
			byte[] corpo = new byte[(msb << 8) | lsb];
			in.readFully(corpo);
			if (corpo[1] == 0x09)
				comando(corpo);
			else if (corpo[1] == 0x13)
				responder(corpo, out);
		}
	}

	/** Escrita numa caixa de correio: corpo[4] é o comando e os parâmetros seguem-no. */
	private void comando(byte[] c) {
		switch (c[4] & 0xFF) {
		case 3: registar("light on port " + c[5]); break;
		case 4: registar("sound on port " + c[5]); break;
		case 5: registar("touch on port " + c[5]); break;
		case 6: registar("lowspeed on port " + c[5]); break;
		case 10: registar("read sensor port " + c[5] + ": " + ler(c[5])); break;
		case 11: registar("read ultrasonic port " + c[5] + ": " + ler(c[5])); break;
		case 70:
			int limite = (c[9] & 0xFF) | (c[10] & 0xFF) << 8 | (c[11] & 0xFF) << 16 | c[12] << 24;
			registar("GO " + c[5] + ":" + c[6] + " " + c[7] + ":" + c[8] + " limit " + limite + (c[13] != 0 ? " brake" : ""));
			break;
		case 128: registar("FWD " + c[5] + ":" + c[6] + " " + c[7] + ":" + c[8]); break;
		}
	}

	/** Põe na fila a leitura do porto como a mensagem [2, byte baixo, byte alto]. */
	private int ler(int porto) {
		int v = leituras[porto];
		mensagens.add(new byte[] { 2, (byte) v, (byte) (v >> 8) });
		return v;
	}

	private void registar(String linha) {
		System.out.println(linha);
		comandos.add(linha);
	}

	/**
	 * Leitura da caixa de correio: o erro pedido, senão 0x40 sem mensagem se a fila está vazia, senão a
	 * mais antiga.
	 */
	private void responder(byte[] pedido, OutputStream out) throws IOException {
		int erro = erroNaProximaLeitura;
		erroNaProximaLeitura = 0;
		// The stub ignores the inbox numbers and the remove flag of the request. Every read takes
		// the oldest message from one shared queue, whereas NXT firmware keeps a queue per mailbox
		// and removes a message only when asked.
		byte[] msg = erro != 0 ? null : mensagens.poll();
		byte[] trama = new byte[2 + 64];
		trama[0] = 64;
		trama[2] = 0x02;
		trama[3] = 0x13;
		trama[4] = (byte) (erro != 0 ? erro : msg == null ? 0x40 : 0x00);
		trama[5] = pedido[3];
		if (msg != null) {
			trama[6] = (byte) msg.length;
			System.arraycopy(msg, 0, trama, 7, msg.length);
		}
		// Como numa ligação rádio, a trama chega em dois pedaços: o tamanho e o estado, e o resto depois
		out.write(trama, 0, 5);
		out.flush();
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
		}
		out.write(trama, 5, trama.length - 5);
		out.flush();
	}
}
